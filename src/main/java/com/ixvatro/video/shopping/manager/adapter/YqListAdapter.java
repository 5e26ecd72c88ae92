/*
 * Shows each partner's shop logo as a circular image in a BaseQuickAdapter list, keeping the
 * construction context for GlideUtils' image loads.
 */
package com.ixvatro.video.shopping.manager.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.PartnerSuppliertList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Describe: 邀请列表适配器
 */
public class YqListAdapter extends BaseQuickAdapter<PartnerSuppliertList, BaseViewHolder> {


    private Context mContext;
    public YqListAdapter(Context context, int layoutId) {
        super(layoutId);
       this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PartnerSuppliertList item) {
        // Only the logo is bound. The view is cast to ImageView, so the layout must use one for
        // img_logo_friend.
        GlideUtils.loadCircleImage(mContext,item.getShopLogo(),(ImageView) holder.getView(R.id.img_logo_friend));
    }
}
