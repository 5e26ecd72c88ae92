/*
 * Fills one membership row from a MemberSuppList: the shop logo as a round image, the shop name,
 * the member level and the discount text.
 */
package com.ixvatro.video.shopping.module.partner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.partner.model.MemberSuppList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PartnerAdapter extends BaseQuickAdapter<MemberSuppList, BaseViewHolder> {
    private Context mContext;
    public PartnerAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MemberSuppList item) {
        GlideUtils.loadCircleImage(mContext,item.getShopLogo(),(ImageView) helper.getView(R.id.img_memsu_logo));
        helper.setText(R.id.img_memsu_name, item.getShopName());
        helper.setText(R.id.img_memsu_leave, item.getMemberLevelName());
        // The getter turns null into "", so isEmpty hides the level both when it is missing and
        // when it is empty. Visibility is set on every bind, so a recycled row that has a level
        // shows the label again.
        helper.setGone(R.id.img_memsu_leave, TextUtils.isEmpty(item.getMemberLevelName()));
        helper.setText(R.id.img_memsu_desc, item.getDiscountDesc());
    }
}
