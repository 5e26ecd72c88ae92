/*
 * Binds category tags as plain text labels. The selected tag is coloured red (#D81E06) and all
 * others dark grey (#333333). Selection is read from each item's own flag, so the caller must
 * update those flags and refresh the list to move the highlight. No child click ids are
 * registered.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingCatTagResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CatTagAdapter extends BaseQuickAdapter<AllShoppingCatTagResult.ListBean, BaseViewHolder> {
    private Context mContext;

    public CatTagAdapter(Context context, int layoutResId, @Nullable List<AllShoppingCatTagResult.ListBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllShoppingCatTagResult.ListBean item) {
        helper.setText(R.id.tv_name, item.getCatName());
        // Both branches set a colour, so a recycled label never keeps the previous row's
        // highlight.
        helper.setTextColor(R.id.tv_name, Color.parseColor(item.isSelect()?"#D81E06":"#333333"));
    }
}
