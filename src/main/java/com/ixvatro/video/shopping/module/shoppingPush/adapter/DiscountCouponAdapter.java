/*
 * Fills coupon rows in a RecyclerView list from RedEnvelList items. The type string, fixed at
 * construction, chooses which name is shown and which helper sets the claim label and the section
 * visibility. convert first sets the shared texts, then dispatches on type to setYouhuiName or
 * setPushShop. Clicks on the claim and background views go to the adapter's child-click listener.
 */
package com.ixvatro.video.shopping.module.shoppingPush.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiscountCouponAdapter extends BaseQuickAdapter<RedEnvelList, BaseViewHolder> {
  /** 列表所在页面类型，pushShop 为发布商品页面的优惠券 item */
  private String type;

  /**
   * type must not be null, because convert calls equals on it and switches on it.
   */
  public DiscountCouponAdapter(int layoutResId, @Nullable List<RedEnvelList> data, String type) {
    super(layoutResId, data);
    this.type = type;
    // Registers the two child ids so that taps on them go to the adapter's child-click listener
    // rather than the row click.
    addChildClickViewIds(R.id.rl_receive, R.id.rl_find_dispon);
  }

  @Override
  protected void convert(BaseViewHolder helper, RedEnvelList item) {
    TextView tvDiscountCouponPrice = helper.getView(R.id.tv_discount_coupon_price);
    // Sizes the price text by its length: "9.9" (3 chars) gets 22, "99.9" (4) gets 20 and "199.9"
    // (5) gets 18; the last branch always matches when reached. getMoney must be non-null.
    if (item.getMoney().length() <= 3) {
      tvDiscountCouponPrice.setTextSize(22);
    } else if (item.getMoney().length() == 4) {
      tvDiscountCouponPrice.setTextSize(20);
    } else if ((item.getMoney().length() > 4)) {
      tvDiscountCouponPrice.setTextSize(18);
    }
    tvDiscountCouponPrice.setText(item.getMoney());
    // Only the "shop" type shows the coupon name here; every other type shows the shop name.
    helper.setText(
        R.id.tv_couponName,
        type.equals("shop") ? item.getCouponName() : item.getShopName());
    helper.setText(R.id.tv_description, item.getDescription());
    helper.setText(R.id.tv_usedate, item.getUseDate());
    // Any type not listed gets only the shared texts set above.
    switch (type) {
      case "find":
      case "heartShop":
      case "shop":
      case "zhtz":
      case "Live":
        setYouhuiName(helper, item);
        break;
      case "pushShop":
        setPushShop(helper, item);
        break;
    }
  }

  /**
   * The "pushShop" rows get a fixed label; when the received flag is "1" the claim label reads
   * already claimed, otherwise this method writes no label.
   */
  private void setPushShop(BaseViewHolder helper, RedEnvelList item) {
    helper.setText(R.id.tv_shop_discount_name, "优惠券");
    if (item.getIsReceived().equals("1")) {
      helper.setText(R.id.tv_youhuijuan_linqu, "已领取");
    }
  }

  private void setYouhuiName(BaseViewHolder helper, RedEnvelList item) {
    String couponType = item.getCouponType();
    switch (couponType) {
      // For coupon type "2" the four non-find types show the alternate section (ll_diff) and hide
      // the standard section, dashed line and claim button, while "find" only changes the label
      // and date texts.
      case "2":
        switch (type) {
          case "Live":
          case "shop":
          case "heartShop":
          case "zhtz":
            helper.setText(R.id.tv_dis_couponName, item.getCouponName());
            helper.setText(R.id.tv_discount_description, item.getDescription());
            helper.setText(R.id.tv_lingqu_tj, item.getCouponDesc());
            helper.setBackgroundResource(R.id.rl_find_dispon, R.mipmap.bg_find_dispon_unlinqu);
            helper.setGone(R.id.ll_diff, false);
            helper.setGone(R.id.view_visible_diff, false);
            helper.setGone(R.id.ll_same, true);
            helper.setGone(R.id.view_discount_xuline, true);
            helper.setGone(R.id.rl_receive, true);
            break;
          case "find":
            helper.setText(R.id.tv_youhuijuan_linqu, "去领取");
            helper.setText(R.id.tv_usedate, item.getCouponDesc());
            break;
        }
        break;
      // For type "6" the claim button is shown in every case, and tv_usedate is replaced by the
      // coupon description.
      case "6":
        if (type.equals("find")) {
          helper.setText(R.id.tv_youhuijuan_linqu, "去领取");
          helper.setText(R.id.tv_usedate, item.getCouponDesc());
        } else if (type.equals("heartShop")) {
          helper.setText(R.id.tv_youhuijuan_linqu, "已领取");
          helper.setText(R.id.tv_usedate, item.getCouponDesc());
        } else if (type.equals("shop")) {
          helper.setText(R.id.tv_youhuijuan_linqu, "已领取");
          helper.setText(R.id.tv_usedate, item.getCouponDesc());
        } else if (type.equals("zhtz")) {
          helper.setText(R.id.tv_youhuijuan_linqu, "已领取");
          helper.setText(R.id.tv_usedate, item.getCouponDesc());
        } else if (type.equals("Live")) {
          helper.setText(R.id.tv_youhuijuan_linqu, "已领取");
          helper.setText(R.id.tv_usedate, item.getCouponDesc());
        }
        helper.setGone(R.id.rl_receive, false);
        break;
      // For any other coupon type the label depends only on the received flag: "1" reads use now,
      // anything else reads claim now.
      default:
        // 默认
        if (item.getIsReceived().equals("1")) {
          helper.setText(R.id.tv_youhuijuan_linqu, "去使用");
        } else {
          helper.setText(R.id.tv_youhuijuan_linqu, "立即领取");
        }

        helper.setGone(R.id.rl_receive, false);
        break;
    }
  }

  /**
   * Giving each position its own view type means a holder is only reused for the same position
   * number, so visibility set for one row is not carried into another.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }
}
