/*
 * Lists DisCoverBean items with the row layout passed in, writing each item's name into tv_push;
 * no other field of the item is shown.
 */
package com.ixvatro.video.shopping.module.my.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.my.entity.DisCoverBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PushDialogAdapter extends BaseQuickAdapter<DisCoverBean, BaseViewHolder> {

    public PushDialogAdapter(int layoutResId, @Nullable List<DisCoverBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisCoverBean item) {
        // Sets the text on every bind, so a recycled row always shows its current item's name.
        helper.setText(R.id.tv_push, item.getName());
    }


}
