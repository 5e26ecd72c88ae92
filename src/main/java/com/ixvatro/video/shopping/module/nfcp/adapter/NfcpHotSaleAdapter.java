/*
 * Binds each product of a search goods list into one row: its image through GlideUtils, its name,
 * and its sale price with a currency sign in front.
 */
package com.ixvatro.video.shopping.module.nfcp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NfcpHotSaleAdapter extends BaseQuickAdapter<SearchGoodsListBean, BaseViewHolder> {

    /**
     * Context passed to GlideUtils for every row; the constructor stores it because the super call
     * receives only the layout id and data.
     */
    private Context mContext;

    public NfcpHotSaleAdapter(Context context, int layoutResId, @Nullable List<SearchGoodsListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsListBean item) {
        GlideUtils.loadRoundCircleImage(mContext, item.getProductImage(), helper.<ImageView>getView(R.id.iv_nfcp_hotsale_pic));
        helper.setText(R.id.tv_nfcp_hotsale_name, item.getProductName());
        // The price is concatenated unformatted after the sign and a space, so a sale price of
        // 12.5 reads as "¥ 12.5".
        helper.setText(R.id.tv_nfcp_hotsale_price, "\u00a5 " + item.getSalePrice());
    }
}
