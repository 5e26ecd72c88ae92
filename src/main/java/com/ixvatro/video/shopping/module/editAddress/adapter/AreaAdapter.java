/*
 * Shows each district of the address picker as one text row, colored by its selection flag.
 */
package com.ixvatro.video.shopping.module.editAddress.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.editAddress.entity.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AddressBean.CitysBean.DistrictsBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, @Nullable List<AddressBean.CitysBean.DistrictsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.CitysBean.DistrictsBean item) {
        helper.setText(R.id.textview, item.getName());//区
        // isStatus() true gives the highlight color #D81E06, false gives #444444; the flag is read
        // on every bind, so a row's color changes only when that row is rebound.
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#D81E06" : "#444444"));
    }
}
