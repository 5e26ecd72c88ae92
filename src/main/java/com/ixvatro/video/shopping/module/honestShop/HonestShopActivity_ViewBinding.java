/*
 * Connects HonestShopActivity to its layout. The constructor finds each bound id in the source
 * view hierarchy, casts it to the field's type and assigns it. Three of those views also get click
 * listeners that forward to onViewClicked. Those three views are kept so that unbind can remove
 * their listeners. unbind clears the fields and listeners and can run once per binding.
 */
package com.ixvatro.video.shopping.module.honestShop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;

public class HonestShopActivity_ViewBinding implements Unbinder {
  private HonestShopActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View viewHonestShopIcon;

  private View viewCallPhone;

  private View viewShopYyZz;

  @UiThread
  public HonestShopActivity_ViewBinding(HonestShopActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonestShopActivity_ViewBinding(final HonestShopActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming this field and method if the layout has no such
    // id, and castView checks the type the same way.
    view = Utils.findRequiredView(source, R.id.iv_honest_shop_icon, "field 'ivHonestShopIcon' and method 'onViewClicked'");
    target.ivHonestShopIcon = Utils.castView(view, R.id.iv_honest_shop_icon, "field 'ivHonestShopIcon'", CircleImageView.class);
    viewHonestShopIcon = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.tvHonesShopName = Utils.findRequiredViewAsType(source, R.id.tv_hones_shop_name, "field 'tvHonesShopName'", TextView.class);
    target.tvHonesShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_hones_shop_desc, "field 'tvHonesShopDesc'", TextView.class);
    target.ivHonestShopInfo = Utils.findRequiredViewAsType(source, R.id.iv_honest_shop_info, "field 'ivHonestShopInfo'", ImageView.class);
    target.tvShopInfos = Utils.findRequiredViewAsType(source, R.id.tv_shop_infos, "field 'tvShopInfos'", TextView.class);
    target.ivHonestShopTel = Utils.findRequiredViewAsType(source, R.id.iv_honest_shop_tel, "field 'ivHonestShopTel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopYyZz = Utils.findRequiredViewAsType(source, R.id.tv_shop_yy_zz, "field 'tvShopYyZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_yy_zz, "field 'ivShopYyZz' and method 'onViewClicked'");
    target.ivShopYyZz = Utils.castView(view, R.id.iv_shop_yy_zz, "field 'ivShopYyZz'", ImageView.class);
    viewShopYyZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlShopYyZz = Utils.findRequiredViewAsType(source, R.id.rl_shop_yy_zz, "field 'rlShopYyZz'", RelativeLayout.class);
    target.tvShopOtherZz = Utils.findRequiredViewAsType(source, R.id.tv_shop_other_zz, "field 'tvShopOtherZz'", TextView.class);
    target.rvOtherZz = Utils.findRequiredViewAsType(source, R.id.rv_other_zz, "field 'rvOtherZz'", RecyclerView.class);
    target.rlShopOtherZz = Utils.findRequiredViewAsType(source, R.id.rl_shop_other_zz, "field 'rlShopOtherZz'", RelativeLayout.class);
    target.rl_call_phone = Utils.findRequiredViewAsType(source, R.id.rl_call_phone, "field 'rl_call_phone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonestShopActivity target = this.target;
    // target is set to null first, so a second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHonestShopIcon = null;
    target.tvHonesShopName = null;
    target.tvHonesShopDesc = null;
    target.ivHonestShopInfo = null;
    target.tvShopInfos = null;
    target.ivHonestShopTel = null;
    target.tvCallPhone = null;
    target.tvShopYyZz = null;
    target.ivShopYyZz = null;
    target.rlShopYyZz = null;
    target.tvShopOtherZz = null;
    target.rvOtherZz = null;
    target.rlShopOtherZz = null;
    target.rl_call_phone = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // refers to the activity.
    viewHonestShopIcon.setOnClickListener(null);
    viewHonestShopIcon = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewShopYyZz.setOnClickListener(null);
    viewShopYyZz = null;
  }
}
