/*
 * Binds each string in the list to the img_dl ImageView of one row, handing the string, the row's
 * view and the stored Context to GlideUtils.loadSizeImage. The row layout id comes from the caller
 * and must contain img_dl.
 */
package com.ixvatro.video.shopping.module.recharge.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context mContext;
    public RechargeAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cast assumes img_dl in the supplied layout is an ImageView; any other view type
        // throws ClassCastException.
        GlideUtils.loadSizeImage(mContext,item,(ImageView) helper.getView(R.id.img_dl));
    }
}
