/*
 * Binds the views of a lucky draw screen to fields on VipLuckDrawActivity and routes clicks from
 * six views to that activity's single onClick method, using ButterKnife's runtime helpers. The
 * constructor looks each required view up by id under a source view. It writes typed references
 * into the activity's fields and keeps its own references to every clickable view. unbind reverses
 * this: it nulls the activity's fields and detaches the click listeners. It may run only once per
 * binding, because a second call throws.
 */
package com.ixvatro.video.shopping.module.luckdraw;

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
import com.ixvatro.video.shopping.manager.weight.ld.LuckyDrawView;

public class VipLuckDrawActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private VipLuckDrawActivity target;

  /**
   * Each clickable view is kept here, including ones with no activity field, so that unbind can
   * remove its listener.
   */
  private View toolbarBackView;

  private View btnYanxuTimeView;

  private View rlQtfxView;

  private View ivLjyqView;

  private View rlSchbView;

  private View rlDmsView;

  @UiThread
  public VipLuckDrawActivity_ViewBinding(VipLuckDrawActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's window can be
    // found; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipLuckDrawActivity_ViewBinding(final VipLuckDrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the binding in that error.
    target.luckyDrawView = Utils.findRequiredViewAsType(source, R.id.luck_draw, "field 'luckyDrawView'", LuckyDrawView.class);
    target.luck_day = Utils.findRequiredViewAsType(source, R.id.luck_day, "field 'luck_day'", TextView.class);
    target.luck_hour = Utils.findRequiredViewAsType(source, R.id.luck_hour, "field 'luck_hour'", TextView.class);
    target.luck_minute = Utils.findRequiredViewAsType(source, R.id.luck_minute, "field 'luck_minute'", TextView.class);
    target.luck_second = Utils.findRequiredViewAsType(source, R.id.luck_second, "field 'luck_second'", TextView.class);
    target.tv_lottery_num = Utils.findRequiredViewAsType(source, R.id.tv_lottery_num, "field 'tv_lottery_num'", TextView.class);
    target.tv_LuckydrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_LuckydrawAccount, "field 'tv_LuckydrawAccount'", TextView.class);
    target.tv_WithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_WithdrawAccount, "field 'tv_WithdrawAccount'", TextView.class);
    target.ll_vip_time = Utils.findRequiredViewAsType(source, R.id.ll_vip_time, "field 'll_vip_time'", LinearLayout.class);
    target.ll_yanxu_time = Utils.findRequiredViewAsType(source, R.id.ll_yanxu_time, "field 'll_yanxu_time'", LinearLayout.class);
    target.img_vip_over = Utils.findRequiredViewAsType(source, R.id.img_vip_over, "field 'img_vip_over'", ImageView.class);
    // toolbar_back is both a field and a click target, so it is found once as a plain View and
    // then cast, letting one instance serve both roles.
    View view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
    toolbarBackView = view;
    // Every handler forwards the clicked view, so the activity's onClick must tell the six views
    // apart by id; the debouncing listener drops rapid repeat clicks before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_rela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbar_rela'", RelativeLayout.class);
    // Click-only views reuse the local variable and get no field on the activity; only this
    // binding keeps them.
    view = Utils.findRequiredView(source, R.id.btn_yanxu_time, "method 'onClick'");
    btnYanxuTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qtfx, "method 'onClick'");
    rlQtfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ljyq, "method 'onClick'");
    ivLjyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schb, "method 'onClick'");
    rlSchbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dms, "method 'onClick'");
    rlDmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipLuckDrawActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckyDrawView = null;
    target.luck_day = null;
    target.luck_hour = null;
    target.luck_minute = null;
    target.luck_second = null;
    target.tv_lottery_num = null;
    target.tv_LuckydrawAccount = null;
    target.tv_WithdrawAccount = null;
    target.ll_vip_time = null;
    target.ll_yanxu_time = null;
    target.img_vip_over = null;
    target.toolbar_back = null;
    target.toolbar_rela = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnYanxuTimeView.setOnClickListener(null);
    btnYanxuTimeView = null;
    rlQtfxView.setOnClickListener(null);
    rlQtfxView = null;
    ivLjyqView.setOnClickListener(null);
    ivLjyqView = null;
    rlSchbView.setOnClickListener(null);
    rlSchbView = null;
    rlDmsView.setOnClickListener(null);
    rlDmsView = null;
  }
}
