/*
 * Adapter for a list of SynthesisResult rows that inflates the given layout but binds no data into
 * it.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.module.physicalStore.bean.SynthesisResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SynthesisAdapter extends BaseQuickAdapter<SynthesisResult, BaseViewHolder> {
    private Context mContext;

    public SynthesisAdapter(Context context, int layoutResId, @Nullable List<SynthesisResult> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * Empty, so each row shows its layout exactly as inflated and the item is never read.
     */
    @Override
    protected void convert(BaseViewHolder helper, SynthesisResult item) {

    }
}
