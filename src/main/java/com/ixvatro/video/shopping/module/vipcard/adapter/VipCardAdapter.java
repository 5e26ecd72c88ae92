/*
 * Fills each card row with the shop logo loaded as a circle, the shop name and the balance after a
 * currency label; the context is kept only for the image loader.
 */
package com.ixvatro.video.shopping.module.vipcard.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.vipcard.model.VipBeanList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class VipCardAdapter extends BaseQuickAdapter<VipBeanList, BaseViewHolder> {
    private Context mContext;

    public VipCardAdapter(Context context, int layout) {
        super(layout);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, VipBeanList item) {
        // getShopLogo turns a null logo into an empty string, so the loader never receives null
        // from this bean.
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), (ImageView) baseViewHolder.getView(R.id.img_memsu_logo));

        baseViewHolder.setText(R.id.img_memsu_name, item.getShopName());
        baseViewHolder.setText(R.id.img_merchan_count, "卡余额: ￥" + item.getShopBalance());
    }
}
