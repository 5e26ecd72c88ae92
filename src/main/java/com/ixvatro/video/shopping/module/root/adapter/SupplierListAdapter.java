/*
 * Binds supplier rows with a circular shop logo and the shop name, and registers rl_info for child
 * clicks.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.root.entity.SupplierList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SupplierListAdapter extends BaseQuickAdapter<SupplierList, BaseViewHolder> {

    private Context mContext;

    public SupplierListAdapter(Context context, int layoutID) {
        super(layoutID);
        this.mContext = context;
        // A tap on rl_info goes to the item-child click listener, which receives the row position,
        // so the host can look up the SupplierList item.
        addChildClickViewIds(R.id.rl_info);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SupplierList supplierListChildBean) {
        GlideUtils.loadCircleImage(mContext, supplierListChildBean.getShopLogo(), (ImageView) baseViewHolder.getView(R.id.iv_supplier_logo));
        baseViewHolder.setText(R.id.tv_supplier_name, supplierListChildBean.getShopName());
    }
}
