/*
 * Binds each BusinessLiveResult in the list to one row of the layout the caller supplies, writing
 * the item's text into that row's item_tv_businesslive TextView.
 */
package com.ixvatro.video.shopping.module.businessLive.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.businessLive.entity.BusinessLiveResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BusinessLiveAdapter extends BaseQuickAdapter<BusinessLiveResult, BaseViewHolder> {
    private Context mContext;

    public BusinessLiveAdapter(Context context ,int layoutResId, @Nullable List<BusinessLiveResult> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessLiveResult item) {
        // Whatever layout id is passed to the constructor must contain a view with this id, since
        // every row looks it up and sets its text.
        TextView textView = helper.getView(R.id.item_tv_businesslive);
        textView.setText(item.getText());
    }
}
