/*
 * Binds each best-seller category entry to a list row. The row's container and image are resized,
 * the entry's image URL is loaded into the image, and the name label shows the category name in
 * one of two colors chosen by the checked flag. convert stores the row's image and container views
 * in fields that setViewHeight then resizes, so those fields hold only the row being bound at that
 * moment.
 */
package com.ixvatro.video.shopping.module.bestsellers.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.bestsellers.entity.HotGoodslist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BestSellerAdapter extends BaseQuickAdapter<HotGoodslist, BaseViewHolder> {

    private Context mContext;
    private ImageView item_best_img;
    private RelativeLayout relativeLayout;

    public BestSellerAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HotGoodslist hotGoodslists) {
        helper.setText(R.id.item_productname_tv, hotGoodslists + "");
        // Both fields must be set before setViewHeight runs, because it reads them; each bind
        // overwrites them with the current row's views.
        item_best_img = helper.getView(R.id.item_best_img);
        relativeLayout =  helper.getView(R.id.item_rl_best);
        setViewHeight();
        GlideUtils.loadRoundCircleImage(mContext, hotGoodslists.getImgUrl(), item_best_img);
        helper.setText(R.id.item_productname_tv, hotGoodslists.getCategoryName());
        // Checked entries get #FB6A44 and all others #333333, so every rebind resets the color
        // from the flag.
        helper.setTextColor(R.id.item_productname_tv, Color.parseColor(hotGoodslists.isCheck() ? "#FB6A44" : "#333333"));


    }

    private void setViewHeight(){
        // Both lookups return the container's params, so width and height are set on one object.
        // Each size is a dp value converted to pixels and then passed through
        // ScreenAdaptationUtils.setValue: 60dp by 67dp for the container and 39dp square for the
        // image.
        ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
        params1.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,60f));
        ViewGroup.LayoutParams params2 = relativeLayout.getLayoutParams();
        params2.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,67f));

        ViewGroup.LayoutParams params3 = item_best_img.getLayoutParams();
        params3.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,39f));
        ViewGroup.LayoutParams params4 = item_best_img.getLayoutParams();
        params4.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,39f));

    }
}
