/*
 * Binds each pick-up point of a shipping option to a row with a radio button that mirrors the
 * point's check flag, plus its shop name and its address, contact and phone behind fixed labels.
 * Taps on the row's select container go through the base adapter's child-click mechanism, so
 * whoever registers that listener handles the selection.
 */
package com.ixvatro.video.shopping.module.order.adapter;

import android.content.Context;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ModifiedAdapter extends BaseQuickAdapter<QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean, BaseViewHolder> {
    private Context mContext;
    private RadioButton cbModified;

    public ModifiedAdapter(Context mContext, int layoutResId, @Nullable List<QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean> data) {
        super(layoutResId,data);
        this.mContext=mContext;
        // Registering this id makes the base adapter pass clicks on the container to the
        // child-click listener set on this adapter.
        addChildClickViewIds(R.id.ll_select_modiied);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuicklyBuyResult.ShopListBean.ShippingListBean.PickPointInfoBean pickPointInfoBean) {
        cbModified = helper.getView(R.id.cb_modified);
        // The button only shows isCheck and never changes the flag itself, so the caller must
        // update the beans and refresh the list for the choice to show.
        cbModified.setChecked(pickPointInfoBean.isCheck());
        helper.setText(R.id.tv_modified_name, pickPointInfoBean.getShop_name() + "");
        helper.setText(R.id.tv_modified_address, "地址：" + pickPointInfoBean.getAddress());
        helper.setText(R.id.tv_modified_constact, "联系人：" + pickPointInfoBean.getContact());
        helper.setText(R.id.tv_modified_tel, "电话：" + pickPointInfoBean.getPhone());

    }
}
