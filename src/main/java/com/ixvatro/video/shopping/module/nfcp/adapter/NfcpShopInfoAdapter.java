/*
 * Shows a list of plain strings about a shop, one per row, each written into a single text view.
 */
package com.ixvatro.video.shopping.module.nfcp.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NfcpShopInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public NfcpShopInfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is set with no formatting or trimming.
        helper.setText(R.id.tv_shop_info, item);
    }
}
