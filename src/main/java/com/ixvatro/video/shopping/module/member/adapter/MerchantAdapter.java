/*
 * Fills each item_merchan row from a MerchantMemberList. It sets a circular logo through
 * GlideUtils, the shop name, a level label, the member count, and whether the level label and the
 * customized marker are shown.
 */
package com.ixvatro.video.shopping.module.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.member.model.MerchantMemberList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MerchantAdapter extends BaseQuickAdapter<MerchantMemberList, BaseViewHolder> {
    private Context mContext;

    public MerchantAdapter(Context mContext, int layout) {
        super(layout);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MerchantMemberList item) {
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), (ImageView) helper.getView(R.id.img_merchan_logo));

        helper.setText(R.id.img_merchan_name, item.getShopName());
        // Cross-platform shops show the fixed label 分销人 in place of their partner level name.
        helper.setText(R.id.img_merchan_leave, item.isCrossShop() ? "分销人" : item.getPartnerLevelName());
        // A count of "12" shows as "12人"; a null count shows only "人", because the getter returns
        // an empty string.
        helper.setText(R.id.img_merchan_count, item.getCurrentPartnerMemberNum() + "人");
        helper.setGone(R.id.img_merchan_leave, TextUtils.isEmpty(item.getPartnerLevelName()));

        helper.setGone(R.id.img_merchan_leave, item.getIsCustomizedShop() == 1);

        // The customized marker is hidden unless isCustomized is true.
        helper.setGone(R.id.img_merchan_dz, !item.isCustomized());



    }

}
