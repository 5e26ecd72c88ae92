/*
 * Shows each parameter entry as a single "name:value" line of text in its row.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.ParameterList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 潜拍参数
 *
 */
public class ParameterAdapter extends BaseQuickAdapter<ParameterList, BaseViewHolder> {
    private Context mContext;

    public ParameterAdapter(Context mContext, int layoutResId, @Nullable List<ParameterList> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParameterList item) {
        // String concatenation turns a null name or value into the text "null"; for name "Color"
        // and value "Red" the row reads "Color:Red".
        helper.setText(R.id.tv_parameter_attr, item.getName() + ":" + item.getValue());
    }


}
