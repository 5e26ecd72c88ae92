/*
 * Binds WorkOrderJsBean rows showing type, name and a ¥ price. Whether the row carries a gyprice
 * decides how the second price and the shux text are shown.
 */
package com.ixvatro.video.shopping.module.workorder.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.workorder.bean.WorkOrderJsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkManOrderJsAdapter extends BaseQuickAdapter<WorkOrderJsBean, BaseViewHolder> {

    private Context mContext;


    public WorkManOrderJsAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkOrderJsBean bean) {
        baseViewHolder.setText(R.id.tv_product_name_type, bean.getType());
        baseViewHolder.setText(R.id.tv_product_name_name, bean.getName());
        baseViewHolder.setText(R.id.tv_qr_price, "¥" + bean.getPrice());

        // The bean's getters return "" for null, so this test also covers a missing gyprice. With
        // gyprice "20" and shux "3", the row shows "¥20" and "x3". With no gyprice, the second
        // price is blanked and shux appears bare, as "3".
        if (!TextUtils.isEmpty(bean.getGyprice()))
        {
            baseViewHolder.setText(R.id.tv_qr_price_gy, "¥" + bean.getGyprice());
            baseViewHolder.setText(R.id.tv_product_name_ks, "x" + bean.getShux());

        } else
        {
            baseViewHolder.setText(R.id.tv_qr_price_gy, "");
            baseViewHolder.setText(R.id.tv_product_name_ks, bean.getShux());
        }
    }
}
