/*
 * Supplies a list of strings to a BaseQuickAdapter list inflated from the given layout; convert
 * sets no view content, so each row shows its layout as inflated.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class YouhuiAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public YouhuiAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }



}
