/*
 * Binds one product row inside a type-1 section: image, name and bean price, then whether the
 * exchange button and overlay show as available, exchanged or sold out. It also binds remaining
 * stock, a struck-through maximum bean price and an alternative price line. All balance
 * comparisons use the balance string fixed when the adapter is constructed.
 */
package com.ixvatro.video.shopping.module.exchange.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.exchange.entity.ExchangeList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExchangeProductAdapter extends BaseQuickAdapter<ExchangeList, BaseViewHolder> {
    private Context mContext;
    /**
     * Fixed for this adapter's lifetime; ExchangeAdapter builds a new instance on each bind to
     * pass a newer balance.
     */
    private String mybeans;

    public ExchangeProductAdapter(Context context, int layoutResId, String mybeans) {
        super(layoutResId);
        this.mContext = context;
        this.mybeans = mybeans;
        // Registering these ids makes the parent's child-click listener fire for the video button
        // and the exchange button.
        addChildClickViewIds(
                R.id.img_excgafe_spzd,
                R.id.rl_img_ljdh);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeList item) {
        ImageView img_exchange_logo = helper.getView(R.id.img_exchange_logo);
        ImageView img_exchange_empty = helper.getView(R.id.img_exchange_empty);
        //加载商品图
        GlideUtils.loadSizeImage(mContext, item.getProductImage(), img_exchange_logo);
        //设置名称
        helper.setText(R.id.tv_exchange_name, item.getProductName());
        //设置图标与文本的显示
        helper.setGone(R.id.tv_exchange_price, !(item.getBeansNumInt() > 0));
        helper.setGone(R.id.img_exchange_price, !(item.getBeansNumInt() > 0));
        helper.setBackgroundResource(R.id.ll_duihuanzhibo, item.getBeansNumInt() > 0 ? R.drawable.bg_setting_edit : 0);
        //设置文字
        helper.setText(R.id.tv_exchange_price, item.getBeansNum() + "");

        try {
            //单品兑换
            //判断织豆数量是否足够兑换
            if ((Double.parseDouble(item.getBeansNum()) != 0 && !(Double.parseDouble(item.getBeansNum()) > Double.parseDouble(mybeans)))
                    || (Double.parseDouble(item.getBeansBuyInfo().getBeansNum()) != 0 && !(Double.parseDouble(item.getBeansBuyInfo().getBeansNum()) > Double.parseDouble(mybeans)))) {
                //判断该流水是否兑换过
                if (item.isHasExchangeRecord()) {
                    img_exchange_empty.setImageResource(R.mipmap.img_ydh);
                    helper.setGone(R.id.img_exchange_empty, false);
                } else if (item.getTotal() > 0) {
                    img_exchange_empty.setImageResource(0);
                    helper.setGone(R.id.img_exchange_empty, true);
                } else {
                    img_exchange_empty.setImageResource(R.mipmap.img_yqw);
                    helper.setGone(R.id.img_exchange_empty, false);
                }
                // The button is dimmed and the logo drawn at half opacity when the item was
                // exchanged or has no stock left.
                helper.setImageResource(R.id.img_ljdh_btn, ((item.isHasExchangeRecord() || item.getTotal() <= 0) ? R.mipmap.img_unljdh : R.mipmap.img_ljdh));
                img_exchange_logo.setAlpha(((item.isHasExchangeRecord() || item.getTotal() <= 0) ? 0.5f : 1));
            } else {
                helper.setImageResource(R.id.img_ljdh_btn, R.mipmap.img_unljdh);
            }
        } catch (Exception ex) {
            // 织豆数量无法解析时保持按钮原样
        }
        helper.setText(R.id.tv_shengyu, "剩余:" + item.getTotal() + "个");
        //设置简介按钮显示
        helper.setGone(R.id.img_excgafe_spzd, !(item.getPresetIndex() > 0));
        //判断最大织豆是否与小于数相等，是否不显示回兑
        helper.setGone(R.id.ll_huidou_root, item.getBeansNum().equals(item.getBeansMaxNum()));

        //兑换是回兑的最多织豆
        TextView tv_exchange_sc_price = helper.findView(R.id.tv_exchange_sc_price);
        tv_exchange_sc_price.setText(item.getBeansMaxNum());
        //加入删除线
        tv_exchange_sc_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        tv_exchange_sc_price.getPaint().setAntiAlias(true);

        //指定豆兑换直播间
        helper.setText(R.id.tv_zhidouduihuan, (item.getBeansNumInt() > 0 ? "或¥" : "¥") + item.getBeansBuyInfo().getPrice() + " + " + item.getBeansBuyInfo().getBeansNum());
        // The alternative purchase row is shown only when the buy-info priceOne is above 0.
        helper.setGone(R.id.ll_duihuanzhibo, !(item.getBeansBuyInfo().getPriceOne() > 0 ? true : false));
    }
}
