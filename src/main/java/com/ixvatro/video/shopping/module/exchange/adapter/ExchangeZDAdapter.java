/*
 * Binds one item of a type-2 bean-exchange section using the shared product layout, hiding the
 * stock, return and alternative-price rows. The exchange button shows as enabled only when the
 * item's bean price does not exceed the balance given at construction.
 */
package com.ixvatro.video.shopping.module.exchange.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.exchange.entity.BeansExchangeList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExchangeZDAdapter extends BaseQuickAdapter<BeansExchangeList, BaseViewHolder> {
    private Context mContext;
    private String mybeans;

    public ExchangeZDAdapter(Context context, int layoutResId, String mybeans) {
        super(layoutResId);
        this.mContext = context;
        this.mybeans = mybeans;
        addChildClickViewIds(
                R.id.rl_img_ljdh);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeansExchangeList item) {
        ImageView img_exchange_logo = helper.getView(R.id.img_exchange_logo);
        // The shared layout's stock, return and alternative rows do not apply to these items, so
        // they are always hidden.
        helper.setGone(R.id.ll_huidou_root, true);
        helper.setGone(R.id.tv_shengyu, true);
        //加载商品图
        GlideUtils.loadSizeImage(mContext, item.getProductImage(), img_exchange_logo);
        //设置名称
        helper.setText(R.id.tv_exchange_name, item.getProductName());
        //设置文字
        helper.setText(R.id.tv_exchange_price, item.getBeansNum() + "");
        helper.setGone(R.id.ll_duihuanzhibo, true);
        // The comparison matches the click check in ExchangeAdapter: a price equal to the balance
        // still shows the enabled button.
        helper.setImageResource(R.id.img_ljdh_btn, (Double.parseDouble(item.getBeansNum()) > Double.parseDouble(mybeans) ? R.mipmap.img_unljdh : R.mipmap.img_ljdh));
    }
}
