/*
 * Binds each UserBxsListBean to one list row: supplier name and logo, product name, description,
 * image, sale price, commission and active date range. The type string chosen at construction
 * decides whether the pay area, buy button and share icon are shown or hidden. Clicks on the five
 * registered child views go to whatever item-child listener the host sets.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.myTreasureSale.entity.UserBxsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyTreasureSaleShopAdapter extends BaseQuickAdapter<UserBxsListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Only "completed" and "unfinish" change visibility; any other value leaves those three views
     * as the layout or a reused row left them.
     */
    private String type;

    public MyTreasureSaleShopAdapter(Context mContext, int layoutResId,String type) {
        super(layoutResId);
        this.mContext = mContext;
        this.type=type;
        // Each listed view id reports its clicks separately, so the host must tell them apart by
        // id.
        addChildClickViewIds(R.id.cv_my_treasure_sale,R.id.iv_treasure_shop_logo,R.id.tv_treasure_shop_name,R.id.iv_my_treasure_sale_share,R.id.tv_my_treasure_sale_real_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBxsListBean item) {
       if ("completed".equals(type)){
           helper.setGone(R.id.rl_my_treasure_sale_real_pay,true);
           helper.setGone(R.id.tv_my_treasure_sale_real_buy,true);
           helper.setGone(R.id.iv_my_treasure_sale_share,true);
       }else if ("unfinish".equals(type)){
           helper.setGone(R.id.rl_my_treasure_sale_real_pay,false);
           helper.setGone(R.id.tv_my_treasure_sale_real_buy,false);
           helper.setGone(R.id.iv_my_treasure_sale_share,false);
       }

            // Appending an empty string makes a null name show as the text null rather than
            // throwing.
            helper.setText(R.id.tv_treasure_shop_name,item.getSupplier_name()+"");
            // getGoodsInfo() is read without a null check here and below, so every item must carry
            // a goodsInfo object.
            helper.setText(R.id.tv_my_treasure_shopping_name,item.getGoodsInfo().getProductName()+"");
            helper.setText(R.id.tv_my_treasure_shopping_details,item.getGoodsInfo().getProductDes()+"");
            // A null price shows as the text null inside the label.
            helper.setText(R.id.tv_my_treasure_commission,"个人提成织贝："+item.getPrice()+"枚");
            // The sale price is printed as the getter returns it, with no formatting.
            helper.setText(R.id.tv_my_treasure_real_pay,"¥ "+item.getGoodsInfo().getSalePrice());
            // start and end times come in seconds
            helper.setText(R.id.tv_my_treasure_time, TimeUtils.timeStamp2Date(item.getStarttime()*1000,"yyyy.MM.dd")+"-"+
                    TimeUtils.timeStamp2Date(item.getEndtime()*1000,"yyyy.MM.dd"));

            GlideUtils.loadCircleImage(mContext, item.getShoplogo()+"", (ImageView) helper.getView(R.id.iv_treasure_shop_logo));
            GlideUtils.loadSizeImage(mContext, item.getGoodsInfo().getProductImage()+"", (ImageView) helper.getView(R.id.iv_my_treasure_sale_pic));


    }
}
