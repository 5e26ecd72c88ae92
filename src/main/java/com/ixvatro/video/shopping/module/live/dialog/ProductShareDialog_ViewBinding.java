/*
 * Connects ProductShareDialog's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id under the source view, casts the view and writes it into the
 * dialog's field. It attaches a debouncing click listener to the five clickable views, each of
 * which forwards to onViewClicked. It keeps those five views so unbind can later null the dialog's
 * fields and detach the listeners; unbind may run once.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ProductShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private ProductShareDialog target;

  /**
   * Kept only so unbind can remove the click listener. The three share rows likewise have no
   * matching field in the dialog.
   */
  private View ivSaveLayoutView;

  private View rlDismissView;

  private View rlShareQqView;

  private View rlShareWechatView;

  private View rlShareWechatMomentView;

  @UiThread
  public ProductShareDialog_ViewBinding(ProductShareDialog target) {
    // Uses the dialog window's decor view as the lookup root. The dialog itself binds through its
    // inflated rootview instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductShareDialog_ViewBinding(final ProductShareDialog target, View source) {
    this.target = target;

    // The findRequired helpers throw IllegalStateException, naming the quoted field or method,
    // when the id is missing from source. Every bound view must therefore exist in the layout.
    target.rl_save_share_info = Utils.findRequiredViewAsType(source, R.id.rl_save_share_info, "field 'rl_save_share_info'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_save_layout, "field 'ivSaveLayout' and method 'onViewClicked'");
    target.ivSaveLayout = Utils.castView(view, R.id.iv_save_layout, "field 'ivSaveLayout'", ImageView.class);
    ivSaveLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, which guards against a double tap sharing or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgProductBg = Utils.findRequiredViewAsType(source, R.id.img_product_bg, "field 'imgProductBg'", ImageView.class);
    target.imgProductPrice = Utils.findRequiredViewAsType(source, R.id.img_product_price, "field 'imgProductPrice'", TextView.class);
    target.tb_product_desc = Utils.findRequiredViewAsType(source, R.id.tb_product_desc, "field 'tb_product_desc'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "field 'rlDismiss' and method 'onViewClicked'");
    target.rlDismiss = Utils.castView(view, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    rlDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_action_dizb = Utils.findRequiredViewAsType(source, R.id.tv_action_dizb, "field 'tv_action_dizb'", TextView.class);
    target.ll_action_dizb = Utils.findRequiredViewAsType(source, R.id.ll_action_dizb, "field 'll_action_dizb'", LinearLayout.class);
    // These rows are bound for clicks only; onViewClicked tells them apart with view.getId().
    view = Utils.findRequiredView(source, R.id.rl_share_qq, "method 'onViewClicked'");
    rlShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'onViewClicked'");
    rlShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "method 'onViewClicked'");
    rlShareWechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductShareDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are nulled first and the listeners removed after, so the dialog no
    // longer holds the views and the views no longer hold the dialog.
    target.rl_save_share_info = null;
    target.ivSaveLayout = null;
    target.imgProductBg = null;
    target.imgProductPrice = null;
    target.tb_product_desc = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopDesc = null;
    target.rlDismiss = null;
    target.tv_action_dizb = null;
    target.ll_action_dizb = null;

    ivSaveLayoutView.setOnClickListener(null);
    ivSaveLayoutView = null;
    rlDismissView.setOnClickListener(null);
    rlDismissView = null;
    rlShareQqView.setOnClickListener(null);
    rlShareQqView = null;
    rlShareWechatView.setOnClickListener(null);
    rlShareWechatView = null;
    rlShareWechatMomentView.setOnClickListener(null);
    rlShareWechatMomentView = null;
  }
}
