/*
 * Shows each province of the address picker as one text row, colored by its selection flag.
 */
package com.ixvatro.video.shopping.module.editAddress.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.editAddress.entity.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public ProvinceAdapter(int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.textview, item.getName());//省
        // isStatus() picks between #D81E06 and #444444; the color follows the flag only after the
        // row is bound again.
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#D81E06" : "#444444"));
    }

}
