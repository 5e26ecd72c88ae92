/*
 * List adapter for BusinessStreetResult items that inflates the given layout for each row. convert
 * binds no data, so every row shows its layout exactly as inflated.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.module.physicalStore.bean.BusinessStreetResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BusinessStreetAdapter extends BaseQuickAdapter<BusinessStreetResult, BaseViewHolder> {

    private Context mContext;

    public BusinessStreetAdapter(Context context, int layoutResID, @Nullable List<BusinessStreetResult> data) {
        super(layoutResID, data);
        mContext = context;
    }

    /**
     * Leaves each row untouched; any item data would have to be bound here.
     */
    @Override
    protected void convert(BaseViewHolder helper, BusinessStreetResult item) {

    }
}
