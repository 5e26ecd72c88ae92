/*
 * Connects YYLMInfoDialog's six view fields to the views with matching ids inside a given root
 * view, and clears them again on unbind. The constructor looks up each id as a required view.
 * unbind works only once: it drops the target reference first, so a second call finds it null and
 * throws IllegalStateException.
 */
package com.ixvatro.video.shopping.module.yylm.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class YYLMInfoDialog_ViewBinding implements Unbinder {
  private YYLMInfoDialog target;

  @UiThread
  public YYLMInfoDialog_ViewBinding(YYLMInfoDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here, and the
    // quoted field name appears in the error message.
    target.ivNowShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_now_shop_logo, "field 'ivNowShopLogo'", ImageView.class);
    target.tvNowShopName = Utils.findRequiredViewAsType(source, R.id.tv_now_shop_name, "field 'tvNowShopName'", TextView.class);
    target.rvNowShopPf = Utils.findRequiredViewAsType(source, R.id.rv_now_shop_pf, "field 'rvNowShopPf'", RecyclerView.class);
    target.rlNowShopInfo = Utils.findRequiredViewAsType(source, R.id.rl_now_shop_info, "field 'rlNowShopInfo'", RelativeLayout.class);
    // viewYylmFgx is declared as a plain View, so this lookup checks only that the view exists.
    target.viewYylmFgx = Utils.findRequiredView(source, R.id.view_yylm_fgx, "field 'viewYylmFgx'");
    target.rvYylmInfo = Utils.findRequiredViewAsType(source, R.id.rv_yylm_info, "field 'rvYylmInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YYLMInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNowShopLogo = null;
    target.tvNowShopName = null;
    target.rvNowShopPf = null;
    target.rlNowShopInfo = null;
    target.viewYylmFgx = null;
    target.rvYylmInfo = null;
  }
}
