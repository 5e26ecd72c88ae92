/*
 * Binds activity banner rows. convert first sizes the picture container to 168 by 95 dp, converted
 * to pixels and adapted through ScreenAdaptationUtils. It then loads the item's active photo into
 * the image view with GlideUtils.loadSizesImage.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SynthesActivityAdapter extends BaseQuickAdapter<HeartShopListBean, BaseViewHolder> {

    private Context mContext;

    public SynthesActivityAdapter(Context context, int layoutId) {
        super(layoutId);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HeartShopListBean  item) {
        setViewHeight(baseViewHolder);
        GlideUtils.loadSizesImage(mContext, item.getActivePhoto(), (ImageView) baseViewHolder.getView(R.id.iv_activity_pic));
    }

    /**
     * Each dp value is turned into pixels by ScreenUtils.dp2px and then passed through
     * ScreenAdaptationUtils.setValue. Both results are written into the layout params object the
     * container already holds.
     */
    private void setViewHeight(BaseViewHolder baseViewHolder){
        RelativeLayout activityPicLayout = baseViewHolder.getView(R.id.rl_activity_pic);
        ViewGroup.LayoutParams lp = activityPicLayout.getLayoutParams();
        lp.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 168));
        lp.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 95));
    }
}
