/*
 * Connects PayedReturnZBActivity to its layout: each @BindView field is filled with the view found
 * under a root view, and clicks on toolbar_back, rl_qtfx, iv_ljyq, rl_schb and rl_dms are routed
 * to target.onViewClicked. Views that only take clicks are kept in this class's own fields so
 * unbind can later detach their listeners. unbind clears every bound field and listener, and may
 * run only once.
 */
package com.ixvatro.video.shopping.module.payedReturn;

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

public class PayedReturnZBActivity_ViewBinding implements Unbinder {
  private PayedReturnZBActivity target;

  private View toolbarBackView;

  private View rlQtfxView;

  private View ivLjyqView;

  private View rlSchbView;

  private View rlDmsView;

  @UiThread
  public PayedReturnZBActivity_ViewBinding(PayedReturnZBActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; a required view that is missing causes a throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayedReturnZBActivity_ViewBinding(final PayedReturnZBActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_back is both a bound field and a click target, so one lookup serves both; the text
    // names the field and method in the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'toolbarName'", TextView.class);
    target.toolbarRela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbarRela'", RelativeLayout.class);
    target.tvZbCountMei = Utils.findRequiredViewAsType(source, R.id.tv_zb_count_mei, "field 'tvZbCountMei'", TextView.class);
    target.llSongZb = Utils.findRequiredViewAsType(source, R.id.ll_song_zb, "field 'llSongZb'", LinearLayout.class);
    target.ivZwflLeft = Utils.findRequiredViewAsType(source, R.id.iv_zwfl_left, "field 'ivZwflLeft'", ImageView.class);
    target.ivZwflRight = Utils.findRequiredViewAsType(source, R.id.iv_zwfl_right, "field 'ivZwflRight'", ImageView.class);
    target.luckyDrawView = Utils.findRequiredViewAsType(source, R.id.luck_draw, "field 'luckyDrawView'", LuckyDrawView.class);
    target.tvLotteryNum = Utils.findRequiredViewAsType(source, R.id.tv_lottery_num, "field 'tvLotteryNum'", TextView.class);
    // view_vip_fgx is a plain View, so it needs no cast to a subtype.
    target.view_vip_fgx = Utils.findRequiredView(source, R.id.view_vip_fgx, "field 'view_vip_fgx'");
    // This and the next three click targets have no field in the activity; the reference is held
    // only here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_qtfx, "method 'onViewClicked'");
    rlQtfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ljyq, "method 'onViewClicked'");
    ivLjyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schb, "method 'onViewClicked'");
    rlSchbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dms, "method 'onViewClicked'");
    rlDmsView = view;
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
    PayedReturnZBActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are nulled.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarName = null;
    target.toolbarRela = null;
    target.tvZbCountMei = null;
    target.llSongZb = null;
    target.ivZwflLeft = null;
    target.ivZwflRight = null;
    target.luckyDrawView = null;
    target.tvLotteryNum = null;
    target.view_vip_fgx = null;

    // Removing the listeners drops their references to the activity, which each click listener
    // holds through target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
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
