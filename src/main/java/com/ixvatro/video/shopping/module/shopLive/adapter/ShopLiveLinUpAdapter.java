/*
 * Binds each queued shop row: its name, round logo, and two badges that show only when the shop
 * has an active event, plus a horizontal nested list of the shop's marks. The row's
 * ll_line_up_dialog is registered as a child click view, so the owning dialog adapter's listener
 * receives taps on it.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.QueueShopList;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopLiveLinUpAdapter extends BaseQuickAdapter<QueueShopList, BaseViewHolder> {

    private Context mContext;


    public ShopLiveLinUpAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(R.id.ll_line_up_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueueShopList item) {
        RecyclerView mSmRecycler = (RecyclerView) helper.findView(R.id.item_rv_smark);

        // Both badges depend on the same flag. setGone with the negation makes them visible
        // exactly when isHasShopActive is true.
        helper.setGone(R.id.img_hasShopActive, !item.isHasShopActive());
        helper.setGone(R.id.img_ShopYhq, !item.isHasShopActive());
        helper.setText(R.id.tv_shopName, item.getShopName());
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), (ImageView) helper.getView(R.id.img_shoplogo));
        // A fresh mark adapter is built on each bind, created with no data and then filled by
        // setNewData with this shop's marks.
        ShopBrieMarkAdapter shopBrieMarkAdapter = new ShopBrieMarkAdapter(mContext, R.layout.item_shopmark_linup,null);
        mSmRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSmRecycler.setAdapter(shopBrieMarkAdapter);

        shopBrieMarkAdapter.setNewData(item.getShopMark());
    }
}
