/*
 * Shows a list of image strings in a RecyclerView, each as a card of fixed size holding one image.
 * The base adapter calls convert for each bound row, which hands off to setViewHeight to load the
 * image and size its card.
 */
package com.ixvatro.video.shopping.module.shopbrief.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopBrieAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ShopBrieAdapter(Context context,int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        setViewHeight(helper, item);
    }

    private void setViewHeight(BaseViewHolder helper, String item) {
        CardView cardView = helper.getView(R.id.item_cv_maestro);
        ImageView headerImg = helper.getView(R.id.item_img_maestro);
        GlideUtils.loadSizeImage(mContext,item,headerImg);
        // Width and height start as 140 and 90 dp converted to pixels, then go through
        // ScreenAdaptationUtils.setValue for screen scaling; both writes change the card's own
        // layout params object in place.
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 140.0F));
        cardView.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 90.0F));
    }
}
