/*
 * Binds each URL string in the list to the rounded image view iv_shop_other_zz in one row, loading
 * it through GlideUtils with the context given at construction.
 */
package com.ixvatro.video.shopping.module.honestShop.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopOtherZzAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ShopOtherZzAdapter(Context mContext,int layoutId, @Nullable List<String> data) {
        super(layoutId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout passed as layoutId must contain iv_shop_other_zz, because getView looks the
        // view up by that id in each row.
        GlideUtils.loadRoundCircleImage(mContext,item,(ImageView)helper.getView(R.id.iv_shop_other_zz));
    }
}
