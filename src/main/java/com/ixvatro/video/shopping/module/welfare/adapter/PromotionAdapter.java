/*
 * Binds each SupplierListBean into a shop row with a logo loaded through
 * GlideUtils.loadCircleImage, the shop name, the activity description and a nested horizontal list
 * of the shop's marks. Taps on the go-to-shop area and on the description text reach the adapter's
 * child-click listener.
 */
package com.ixvatro.video.shopping.module.welfare.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpShopInfoAdapter;
import com.ixvatro.video.shopping.module.welfare.entity.SupplierListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PromotionAdapter extends BaseQuickAdapter<SupplierListBean, BaseViewHolder> {
    private Context mContext;

    public PromotionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        // Registered once in the constructor, so every bound row reports clicks on these two ids.
        addChildClickViewIds(R.id.ll_goto_shop);
        addChildClickViewIds(R.id.tv_promotion_dec);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierListBean item) {
        ImageView img_promotion_logo = helper.getView(R.id.img_promotion_logo);
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), img_promotion_logo);
        helper.setText(R.id.tv_promotion_name, item.getShopName());
        helper.setText(R.id.tv_promotion_dec, item.getActiveDesc());
        RecyclerView rv_promotion = helper.getView(R.id.rv_promotion);
        // Turning off nested scrolling stops the inner horizontal list from taking part in nested
        // scrolling with the outer list.
        rv_promotion.setNestedScrollingEnabled(false);
        // A new mark adapter and a new layout manager are built on every bind, so a recycled row
        // always shows the marks of the item now bound to it.
        NfcpShopInfoAdapter markAdapter = new NfcpShopInfoAdapter(R.layout.item_heart_black_shop_js, item.getShopMark());
        LinearLayoutManagerUtils layoutManager = new LinearLayoutManagerUtils(mContext, RecyclerView.HORIZONTAL, false);
        rv_promotion.setLayoutManager(layoutManager);
        rv_promotion.setAdapter(markAdapter);

    }
}
