/*
 * Binds flash-sale goods: image, sale price and struck-through original price, plus a not-started
 * badge and a sale-price color that depend on whether the sale is running. The TextView fields are
 * shared across rows and hold views from the most recently bound row.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.homepage.entity.GoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HmSeckillAdapter extends BaseQuickAdapter<GoodsListBean ,BaseViewHolder>{
    private Context mContext;
    private TextView tvHomeSeckillBuyOriginlPrice,tv_seckill_buy,tv_seckill_buy_price;


    public HmSeckillAdapter(Context mContext, int layoutResId) {
        super(layoutResId );
        this.mContext = mContext;
        addChildClickViewIds(R.id.rl_home_seckill);
    }



    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {

        tvHomeSeckillBuyOriginlPrice = helper.getView(R.id.tv_hm_new_original_price_item);//原价
        tv_seckill_buy_price = helper.getView(R.id.tv_hm_new_sale_price);

        // setFlags replaces every paint flag with the strike-through flag alone, so anti-aliasing
        // has to be switched back on in the next line.
        tvHomeSeckillBuyOriginlPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvHomeSeckillBuyOriginlPrice.getPaint().setAntiAlias(true);

       GlideUtils.loadSizeImage(mContext,item.getProductImage()+"",(ImageView) helper.getView(R.id.iv_hm_new_good_pic));

        helper.setText(R.id.tv_hm_new_sale_price, "¥"+item.getSecKillPrice() + "");//特价
        helper.setText(R.id.tv_hm_new_original_price_item,"¥" + item.getPrice() + "");//原价


        // setGone(id, false) shows a view: before the sale starts the badge icon and not-started
        // text appear and the sale price takes home_more_color; once it is running both are hidden
        // and the price uses text_title_color.
        if (!item.isSeckilling()){//秒杀未开始
            helper.setText(R.id.tv_seckill_done,"未开始");

            helper.setGone(R.id.iv_seckill_done,false);
            helper.setGone(R.id.tv_seckill_done,false);

           helper.setTextColor(R.id.tv_hm_new_sale_price,mContext.getResources().getColor(R.color.home_more_color));

        }else {

            helper.setGone(R.id.iv_seckill_done,true);
            helper.setGone(R.id.tv_seckill_done,true);

            helper.setTextColor(R.id.tv_hm_new_sale_price,mContext.getResources().getColor(R.color.text_title_color));
        }

        helper.setGone(R.id.iv_hm_new_zhuan,true);//图片右上角不给提示 专属什么的


    }
}
