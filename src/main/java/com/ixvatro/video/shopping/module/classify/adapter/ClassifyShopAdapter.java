/*
 * Shows shop cards with a logo, name, address, three colored rating lines, and up to three product
 * thumbnails with prices. The number of goods decides which product slots and dividers are
 * visible; any other count hides the whole product row. Several regions are registered for child
 * clicks, so the host can tell whether a product, the store card or the in-store button was
 * tapped. Each position is reported as its own view type.
 */
package com.ixvatro.video.shopping.module.classify.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.classify.entity.BrandResultListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClassifyShopAdapter extends BaseQuickAdapter<BrandResultListBean, BaseViewHolder> {

    private Context mContext;

    public ClassifyShopAdapter(Context context, int layoutResId, @Nullable List<BrandResultListBean> data) {
        super(layoutResId, data);
        mContext=context;
        // Registering these ids sends taps on them to the item-child click listener together with
        // the tapped view, instead of to the item click.
        addChildClickViewIds(R.id.rl_classify_shop_first,R.id.rl_classify_shop_second,R.id.rl_classify_shop_third,R.id.cv_item_physical_store,R.id.iv_classify_shop_real_in_store);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandResultListBean item) {

        //店铺头像
        GlideUtils.loadCircleImage(mContext,item.getShopLogo(),(ImageView) helper.getView(R.id.iv_shop_logo));


        //店铺名称
        helper.setText(R.id.tv_shop_name,item.getShopName());
        //店铺位置
        helper.setText(R.id.tv_shop_location,item.getShopAddress());
        //宝贝描述
        helper.setText(R.id.tv_baby_describe,Html.fromHtml("宝贝描述   <font color=\"#D81E06\">"+item.getDesScore()+"</font>"));
        //卖家服务
        helper.setText(R.id.tv_baby_merchant_service,Html.fromHtml("卖家服务   <font color=\"#D81E06\">"+item.getServiceScore()+"</font>"));
        //物流服务
        helper.setText(R.id.tv_baby_logistics_service,Html.fromHtml("物流服务   <font color=\"#D81E06\">"+item.getExpressScore()+"</font>"));

        // setGone(id, true) hides a view and false shows it. With one product, the first slot is
        // filled and the second and third slots are hidden.
        if (item.getGoodsList().size()>0&&item.getGoodsList().size()==1){
            helper.setGone(R.id.rl_search_store,false);

            helper.setGone(R.id.rl_classify_shop_first,false);
            GlideUtils.loadSmallRoundCircleImage(mContext,item.getGoodsList().get(0).getProductImage(),(ImageView) helper.getView(R.id.iv_classify_shop_first));
            helper.setText(R.id.tv_classify_shop_first,"¥"+item.getGoodsList().get(0).getSalePrice());

            helper.setGone(R.id.rl_classify_shop_second,true);
            helper.setGone(R.id.rl_classify_shop_third,true);
            // Divider visibility differs by count: with one product both dividers stay visible,
            // with two only the third is visible, and with three both are hidden.
            helper.setGone(R.id.view_classify_shop_second,false);
            helper.setGone(R.id.view_classify_shop_third,false);

        }else if (item.getGoodsList().size()>0&&item.getGoodsList().size()==2){
            helper.setGone(R.id.rl_search_store,false);
            helper.setGone(R.id.rl_classify_shop_first,false);
            helper.setGone(R.id.rl_classify_shop_second,false);

            helper.setGone(R.id.view_classify_shop_second,true);
            GlideUtils.loadSmallRoundCircleImage(mContext,item.getGoodsList().get(0).getProductImage(),(ImageView) helper.getView(R.id.iv_classify_shop_first));
            helper.setText(R.id.tv_classify_shop_first,"¥"+item.getGoodsList().get(0).getSalePrice());

            GlideUtils.loadSmallRoundCircleImage(mContext,item.getGoodsList().get(1).getProductImage(),(ImageView) helper.getView(R.id.iv_classify_shop_second));
            helper.setText(R.id.tv_classify_shop_second,"¥"+item.getGoodsList().get(1).getSalePrice());
            helper.setGone(R.id.rl_classify_shop_third,true);
            helper.setGone(R.id.view_classify_shop_third,false);
        }else if (item.getGoodsList().size()>0&&item.getGoodsList().size()==3){
            helper.setGone(R.id.rl_search_store,false);
            helper.setGone(R.id.rl_classify_shop_first,false);
            helper.setGone(R.id.rl_classify_shop_second,false);
            helper.setGone(R.id.rl_classify_shop_third,false);

            GlideUtils.loadSmallRoundCircleImage(mContext,item.getGoodsList().get(0).getProductImage(),(ImageView) helper.getView(R.id.iv_classify_shop_first));
            helper.setText(R.id.tv_classify_shop_first,"¥"+item.getGoodsList().get(0).getSalePrice());

            GlideUtils.loadSmallRoundCircleImage(mContext,item.getGoodsList().get(1).getProductImage(),(ImageView) helper.getView(R.id.iv_classify_shop_second));
            GlideUtils.loadSmallRoundCircleImage(mContext,item.getGoodsList().get(2).getProductImage(),(ImageView) helper.getView(R.id.iv_classify_shop_third));

            helper.setText(R.id.tv_classify_shop_second,"¥"+item.getGoodsList().get(1).getSalePrice());
            helper.setText(R.id.tv_classify_shop_third,"¥"+item.getGoodsList().get(2).getSalePrice());
            helper.setGone(R.id.view_classify_shop_second,true);
            helper.setGone(R.id.view_classify_shop_third,true);
        }else {
            // Reached for an empty list or for more than three products. Only the container is
            // hidden, so the slots inside keep whatever values they were last given.
            helper.setGone(R.id.rl_search_store,true);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own RecyclerView pool,
        // so a holder is only reused for the position it was created for.
        return position;
    }
}
