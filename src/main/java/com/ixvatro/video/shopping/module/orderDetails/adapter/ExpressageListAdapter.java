/*
 * List adapter over plain strings. Each row is inflated from the layout id given to the
 * constructor. The constructor registers rl_item_expressage as a child-click view, so taps on it
 * reach the host's child click listener. convert sets nothing on the row.
 */
package com.ixvatro.video.shopping.module.orderDetails.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExpressageListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context mContext;

    public ExpressageListAdapter(Context mContext,int layoutResId, @Nullable List<String> data){
        super(layoutResId,data);
        this.mContext = mContext;
        addChildClickViewIds(R.id.rl_item_expressage);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
