/*
 * Wires a WelfareActivity to its layout. The constructor looks up nineteen views into the
 * activity's fields and attaches click handlers to seven views, and every handler forwards to the
 * activity's single onClick. Each clickable view is also kept in a field here so that unbind can
 * detach its listener. unbind nulls the activity's view fields, removes the listeners and can
 * succeed only once per binding.
 */
package com.ixvatro.video.shopping.module.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.ld.LuckyDrawView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

public class WelfareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the flag that causes a second unbind to throw.
   */
  private WelfareActivity target;

  /**
   * This field and the six below each hold one clickable view so that unbind can remove its
   * listener. The constructor sets them once and unbind nulls them.
   */
  private View view7f090303;

  private View view7f09027a;

  private View view7f090e7e;

  private View view7f090a93;

  private View view7f0905a1;

  private View view7f0902fe;

  private View view7f090b18;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be in
   * the window before this runs or the required lookups below throw.
   */
  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and each one is copied into its own field before the
    // variable moves on to the next.
    View view;
    // Each lookup throws IllegalStateException quoting the field name if the id is missing from
    // the layout or the view has another type. The id here, toolbar_ll_pad, differs from the field
    // name toolbar_ll.
    target.toolbar_ll = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_pad, "field 'toolbar_ll'", LinearLayout.class);
    target.rv_daily_challenge = Utils.findRequiredViewAsType(source, R.id.rv_daily_challenge, "field 'rv_daily_challenge'", RecyclerView.class);
    target.rv_promotion = Utils.findRequiredViewAsType(source, R.id.rv_promotion, "field 'rv_promotion'", RecyclerView.class);
    target.rv_bxs = Utils.findRequiredViewAsType(source, R.id.rv_bxs, "field 'rv_bxs'", RecyclerView.class);
    target.tv_userbeansnum = Utils.findRequiredViewAsType(source, R.id.tv_userbeansnum, "field 'tv_userbeansnum'", TextView.class);
    target.tv_useable_game_times = Utils.findRequiredViewAsType(source, R.id.tv_useable_game_times, "field 'tv_useable_game_times'", TextView.class);
    target.tv_useable_game_dec = Utils.findRequiredViewAsType(source, R.id.tv_useable_game_dec, "field 'tv_useable_game_dec'", TextView.class);
    target.ll_welfare_shop = Utils.findRequiredViewAsType(source, R.id.ll_welfare_shop, "field 'll_welfare_shop'", LinearLayout.class);
    target.ll_welfare_bxs = Utils.findRequiredViewAsType(source, R.id.ll_welfare_bxs, "field 'll_welfare_bxs'", LinearLayout.class);
    target.rv_rw = Utils.findRequiredViewAsType(source, R.id.rv_rw, "field 'rv_rw'", RecyclerView.class);
    target.luckyDrawView = Utils.findRequiredViewAsType(source, R.id.luck_draw, "field 'luckyDrawView'", LuckyDrawView.class);
    target.tv_lottery_num = Utils.findRequiredViewAsType(source, R.id.tv_lottery_num, "field 'tv_lottery_num'", TextView.class);
    target.ll_zdzp = Utils.findRequiredViewAsType(source, R.id.ll_zdzp, "field 'll_zdzp'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeViews, "field 'marqueeView'", MarqueeView.class);
    target.rv_bksp = Utils.findRequiredViewAsType(source, R.id.rv_bksp, "field 'rv_bksp'", RecyclerView.class);
    target.ll_baokuan_shop = Utils.findRequiredViewAsType(source, R.id.ll_baokuan_shop, "field 'll_baokuan_shop'", LinearLayout.class);
    target.tv_fl_sm = Utils.findRequiredViewAsType(source, R.id.tv_fl_sm, "field 'tv_fl_sm'", TextView.class);
    target.ll_zd = Utils.findRequiredViewAsType(source, R.id.ll_zd, "field 'll_zd'", LinearLayout.class);
    // img_xrrw is both a field and a click source, so it is found once as a plain View and then
    // cast for the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.img_xrrw, "field 'img_xrrw' and method 'onClick'");
    target.img_xrrw = Utils.castView(view, R.id.img_xrrw, "field 'img_xrrw'", ImageView.class);
    view7f090303 = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap reaches onClick only once. The activity tells the seven views
    // apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the five looked up after it are only click sources, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.img_goto_exchange, "method 'onClick'");
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfree_guize, "method 'onClick'");
    view7f090e7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view7f090a93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_ptz, "method 'onClick'");
    view7f0905a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_welfare_phb, "method 'onClick'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjjl, "method 'onClick'");
    view7f090b18 = view;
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
    WelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor filled, so the activity no longer holds references to
    // these views.
    target.toolbar_ll = null;
    target.rv_daily_challenge = null;
    target.rv_promotion = null;
    target.rv_bxs = null;
    target.tv_userbeansnum = null;
    target.tv_useable_game_times = null;
    target.tv_useable_game_dec = null;
    target.ll_welfare_shop = null;
    target.ll_welfare_bxs = null;
    target.rv_rw = null;
    target.luckyDrawView = null;
    target.tv_lottery_num = null;
    target.ll_zdzp = null;
    target.marqueeView = null;
    target.rv_bksp = null;
    target.ll_baokuan_shop = null;
    target.tv_fl_sm = null;
    target.ll_zd = null;
    target.img_xrrw = null;

    // Listeners are removed before the fields are nulled because these fields are the only handles
    // this binding has on the clicked views, and each anonymous listener also holds the activity.
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f090e7e.setOnClickListener(null);
    view7f090e7e = null;
    view7f090a93.setOnClickListener(null);
    view7f090a93 = null;
    view7f0905a1.setOnClickListener(null);
    view7f0905a1 = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090b18.setOnClickListener(null);
    view7f090b18 = null;
  }
}
