/*
 * Fills each row of a RecyclerView with one string from the data list, which convert sets as the
 * text of the row's item_tv_mark view. The caller supplies only the layout id and the list; the
 * base adapter creates and recycles the rows.
 */
package com.ixvatro.video.shopping.module.shopbrief.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopBrieMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopBrieMarkAdapter(Context context,int layoutResId,@Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    private Context mContext;



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv_mark,item);
    }
}
