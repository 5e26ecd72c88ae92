/*
 * Binds treasure-list items into rows that show the nested goods' rounded image, the item's
 * buyComm value as the sale price and the goods' salePrice as the original price.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeTreasulreAdapter extends BaseQuickAdapter<TreasuleListBean ,BaseViewHolder>{
    private Context mContext;

    private TextView tv_hm_new_original_price;

    public HomeTreasulreAdapter(Context mContext,int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper,  TreasuleListBean item) {


        tv_hm_new_original_price = helper.getView(R.id.tv_hm_new_original_price_item);

        // Each item must carry goods info, since both the image and the original price are read
        // through getGoodsInfo().
        GlideUtils.loadRoundCircleImage(mContext,item.getGoodsInfo().getProductImage(),(ImageView) helper.getView(R.id.iv_hm_new_good_pic));

        // Both prices are prefixed with the ¥ sign, and appending an empty string turns each value
        // into text for setText.
        helper.setText(R.id.tv_hm_new_sale_price,"¥"+ item.getBuyComm() +"");//特价
        helper.setText(R.id.tv_hm_new_original_price_item,"¥" + item.getGoodsInfo().getSalePrice() + "");//原价
    }
}
