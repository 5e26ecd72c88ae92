/*
 * Connects HotSalShoppingActivity's view fields to views found by id under a root view, and sends
 * taps on toolbar_back and img_fl_yh to the activity's onViewClicked. The constructor fills every
 * field at once; unbind later nulls them and detaches both click listeners, so the fields are
 * usable only between those two calls.
 */
package com.ixvatro.video.shopping.module.hotSaleShopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotSalShoppingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats a null value as a second call.
   */
  private HotSalShoppingActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View toolbarBackView;
  private View imgFlYhView;

  @UiThread
  public HotSalShoppingActivity_ViewBinding(HotSalShoppingActivity target) {
    // Searches the window's decor view, which covers the whole activity layout, so the content
    // view must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSalShoppingActivity_ViewBinding(final HotSalShoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, naming the field and method given in this
    // message, when the id is absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores further clicks until the main thread posts back, so a rapid
    // double tap on either view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarName = Utils.findRequiredViewAsType(source, R.id.text_toolbar_name, "field 'toolbarName'", TextView.class);
    target.toolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    target.ivShopIdentitySwitch = Utils.findRequiredViewAsType(source, R.id.iv_shop_identity_switch, "field 'ivShopIdentitySwitch'", ImageView.class);
    target.toolbarRela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbarRela'", RelativeLayout.class);
    target.imgBestLine = Utils.findRequiredViewAsType(source, R.id.img_best_line, "field 'imgBestLine'", ImageView.class);
    target.imgBestTop = Utils.findRequiredViewAsType(source, R.id.img_best_top, "field 'imgBestTop'", ImageView.class);
    target.rlSellerTop = Utils.findRequiredViewAsType(source, R.id.rl_seller_top, "field 'rlSellerTop'", RelativeLayout.class);
    target.rvBestSellerVer = Utils.findRequiredViewAsType(source, R.id.rv_best_seller_ver, "field 'rvBestSellerVer'", RecyclerView.class);
    target.slBestSellerVer = Utils.findRequiredViewAsType(source, R.id.sl_best_seller_ver, "field 'slBestSellerVer'", SmartRefreshLayout.class);
    target.imgBaseEmpty = Utils.findRequiredViewAsType(source, R.id.img_base_empty, "field 'imgBaseEmpty'", ImageView.class);
    target.tvBaseEmpty = Utils.findRequiredViewAsType(source, R.id.tv_base_empty, "field 'tvBaseEmpty'", TextView.class);
    target.rlEmptyHotsaleProduct = Utils.findRequiredViewAsType(source, R.id.rl_empty_hotsale_product, "field 'rlEmptyHotsaleProduct'", RelativeLayout.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_fl_yh, "field 'img_fl_yh' and method 'onViewClicked'");
    target.img_fl_yh = Utils.castView(view, R.id.img_fl_yh, "field 'img_fl_yh'", ImageView.class);
    imgFlYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_tp_top = Utils.findRequiredViewAsType(source, R.id.rl_tp_top, "field 'rl_tp_top'", RelativeLayout.class);
    // Bound with findRequiredView and no cast because the field is typed as a plain View.
    target.view_zhegai = Utils.findRequiredView(source, R.id.view_zhegai, "field 'view_zhegai'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSalShoppingActivity target = this.target;
    // A second unbind fails fast here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarName = null;
    target.toolbarEdit = null;
    target.ivShopIdentitySwitch = null;
    target.toolbarRela = null;
    target.imgBestLine = null;
    target.imgBestTop = null;
    target.rlSellerTop = null;
    target.rvBestSellerVer = null;
    target.slBestSellerVer = null;
    target.imgBaseEmpty = null;
    target.tvBaseEmpty = null;
    target.rlEmptyHotsaleProduct = null;
    target.img_type = null;
    target.img_fl_yh = null;
    target.rl_tp_top = null;
    target.view_zhegai = null;

    // Listeners are cleared on the views themselves, because nulling the target's fields alone
    // would leave the views holding callbacks into the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgFlYhView.setOnClickListener(null);
    imgFlYhView = null;
  }
}
