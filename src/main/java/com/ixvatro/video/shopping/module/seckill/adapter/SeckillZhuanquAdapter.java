/*
 * Binds each product tile in the flash-sale prefecture strip. It loads the image, shows the sale
 * price, then picks a state from isSeckilling and the stock counts. A sale that has not started or
 * is sold out shows the overlay text and icon with the price grayed. A running sale with stock
 * left hides the overlay and colors the price.
 */
package com.ixvatro.video.shopping.module.seckill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.seckillList.entity.SeckillListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 专区
 */
public class SeckillZhuanquAdapter extends BaseQuickAdapter<SeckillListBean, BaseViewHolder> {

  private Context mContext;
  private TextView tv_seckill_prefecture;

  public SeckillZhuanquAdapter(Context mContext, int layoutResId) {
    super(layoutResId);
    this.mContext = mContext;
    // Clicks on the tile container are reported through the base adapter's child-click callback.
    addChildClickViewIds(R.id.rl_seckill_prefecture);
  }

  @Override
  protected void convert(BaseViewHolder helper, SeckillListBean item) {
    tv_seckill_prefecture = (TextView) helper.getView(R.id.tv_seckill_prefecture);
    GlideUtils.loadSmallRoundCircleImage(mContext, "" + item.getProductImage(), (ImageView) helper.getView(R.id.iv_seckill_prefecture));
    helper.setText(R.id.tv_seckill_prefecture, "¥" + item.getSalePrice());

    // Every branch sets the overlay's visibility and the price color, so a reused holder never
    // keeps a previous product's look.
    if (!item.isSeckilling()) {
      //未开始
      helper.setGone(R.id.tv_seckill_done, false);
      helper.setText(R.id.tv_seckill_done, "未开始");
      helper.setGone(R.id.iv_seckill_done, false);
      tv_seckill_prefecture.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
    } else {
      // Empty counts are treated as not sold out; non-numeric values throw. Only exact equality
      // counts as sold out.
      if (!TextUtils.isEmpty(item.getSecKillInfo().getSale_num()) && !TextUtils.isEmpty(item.getSecKillInfo().getInit_goods_num())
          && Integer.parseInt(item.getSecKillInfo().getSale_num()) == Integer.parseInt(item.getSecKillInfo().getInit_goods_num())) {
        //已抢完
        helper.setText(R.id.tv_seckill_done, "已抢完");
        helper.setGone(R.id.tv_seckill_done, false);
        helper.setGone(R.id.iv_seckill_done, false);
        tv_seckill_prefecture.setTextColor(mContext.getResources().getColor(R.color.home_more_color));
      } else {
        //正在抢购
        helper.setGone(R.id.tv_seckill_done, true);
        helper.setGone(R.id.iv_seckill_done, true);
        tv_seckill_prefecture.setTextColor(mContext.getResources().getColor(R.color.btn_submit_order));
      }
    }
  }
}
