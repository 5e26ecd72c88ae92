/*
 * A list adapter for followed shops. Each row shows the shop's logo as a circle, its name and its
 * address. Taps on the three child views registered in the constructor are reported through the
 * adapter's child click listener, not as plain item clicks.
 */
package com.ixvatro.video.shopping.module.myCollection.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.myCollection.entity.ShopCollectionList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Describe:关注店铺适配器
**/

public class StoreCollectionAdapter extends BaseQuickAdapter<ShopCollectionList, BaseViewHolder> {
    private Context context;

    public StoreCollectionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Only these three ids raise child click events. A new clickable view in the row layout
        // must be added here.
        addChildClickViewIds(R.id.item_store_address_tv, R.id.cp_sign_in,R.id.img_qxgx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCollectionList item) {
        //店铺logo
        GlideUtils.loadCircleImage(context,item.getShopLogo(),(ImageView)helper.getView(R.id.item_store_img));

        //店铺名称
        helper.setText(R.id.item_store_name_tv,item.getShopName());

        //店铺地址
        helper.setText(R.id.item_store_address_tv,item.getAddress());

    }
}
