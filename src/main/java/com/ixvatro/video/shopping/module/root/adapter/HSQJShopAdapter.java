/*
 * Shows a list of shop cards, each with the shop name, a poster image and a thin spacer after it.
 * Each bind recomputes the card and spacer sizes from dp values, and clicks on rl_shop_info go to
 * the adapter's child-click listener.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.root.entity.HSQJShopResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HSQJShopAdapter extends BaseQuickAdapter<HSQJShopResult, BaseViewHolder> {
    Context mContext;

    public HSQJShopAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        this.addChildClickViewIds(R.id.rl_shop_info);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HSQJShopResult item) {
        // The 115 by 85 dp size is converted to pixels by ScreenUtils.dp2px and then passed
        // through ScreenAdaptationUtils.setValue; that result becomes the card's size.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.cv_shop_info).getLayoutParams();
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 115f));
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 85f));
        // The params object is changed in place and then set again, so the view requests a new
        // layout with the new size.
        helper.getView(R.id.cv_shop_info).setLayoutParams(layoutParams);

        ViewGroup.LayoutParams viewLayoutParams = helper.getView(R.id.view_zw_hs_shop).getLayoutParams();
        // The spacer is sized the same way, from 10 by 1 dp.
        viewLayoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 10f));
        viewLayoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 1f));
        helper.getView(R.id.view_zw_hs_shop).setLayoutParams(viewLayoutParams);

        helper.setText(R.id.tv_shop_name, item.getShopName());
        GlideUtils.loadSizeImage(mContext, item.getPoster(), (ImageView) helper.getView(R.id.iv_shop_pic));

        // The spacer is hidden after the last shop.
        helper.setGone(R.id.view_zw_hs_shop, helper.getAdapterPosition() == getData().size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
