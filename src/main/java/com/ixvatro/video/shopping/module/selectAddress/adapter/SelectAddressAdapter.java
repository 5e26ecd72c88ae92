/*
 * Binds each AddressResult in the address list to one row of the given layout: it shows the name,
 * the phone, a joined address line, and which of the default, selection and edit views are
 * visible. Taps on the edit area and on the consignee area go to the adapter's child-click
 * listener.
 */
package com.ixvatro.video.shopping.module.selectAddress.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.selectAddress.bean.AddressResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressResult ,BaseViewHolder> {

    private Context mContext ;
    public SelectAddressAdapter(Context context , int layoutResId){
        super(layoutResId);
        this.mContext = context;
        addChildClickViewIds(R.id.rl_edit_address,R.id.rl_consignee);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressResult addressResult) {
         baseViewHolder.setText(R.id.tv_consignee_name ,addressResult.getConsignee());
         baseViewHolder.setText(R.id.tv_consignee_phone ,addressResult.getMobile());
         // The four parts are joined with no separator, so province "A", city "B", district "C"
         // and street "D" show as "ABCD".
         baseViewHolder.setText(R.id.tv_consignee_address ,addressResult.getProvinceName()+addressResult.getCityName()+addressResult.getDistrictName()+
                 addressResult.getAddress());
         baseViewHolder.setText(R.id.tv_consignee_name ,addressResult.getConsignee());
         baseViewHolder.setGone(R.id.rl_default_address ,!addressResult.isDefault_address());
         baseViewHolder.setGone(R.id.iv_address_select ,!addressResult.isDefault_address());
         // The split line and the edit area are hidden only when the address id is exactly the
         // string "1". The id must be non-null, because equals is called on it.
         baseViewHolder.setGone(R.id.view_spilt_select ,addressResult.getAddress_id().equals("1"));
         baseViewHolder.setGone(R.id.rl_edit_address ,addressResult.getAddress_id().equals("1"));

    }
}
