/*
 * Attaches MsgInfoActivity's views by id, sets the click handlers behind its @OnClick method, and
 * undoes both in unbind. The five clickable views are also kept in fields of their own, so unbind
 * can remove their listeners after the activity's fields are cleared. The one-argument constructor
 * searches the activity's whole window through its decor view.
 */
package com.ixvatro.video.shopping.module.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class MsgInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private MsgInfoActivity target;

  private View tvMoreFindView;
  private View tvBxsView;
  private View tvTmView;
  private View tvMsView;
  private View tvPgView;

  @UiThread
  public MsgInfoActivity_ViewBinding(MsgInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInfoActivity_ViewBinding(final MsgInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of another class, naming
    // the field in the message, so a layout mismatch fails here and not later.
    target.flMsg = Utils.findRequiredViewAsType(source, R.id.fl_msg, "field 'flMsg'", FrameLayout.class);
    target.llMsgSkipType = Utils.findRequiredViewAsType(source, R.id.ll_msg_skip_type, "field 'llMsgSkipType'", LinearLayout.class);
    // The error text names both the field and onViewClicked because this one view serves both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_more_find, "field 'tvMoreFind' and method 'onViewClicked'");
    target.tvMoreFind = Utils.castView(view, R.id.tv_more_find, "field 'tvMoreFind'", TextView.class);
    tvMoreFindView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click turns
    // the flag off and posts a task to turn it back on, so further clicks on any bound view are
    // dropped until that task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same method, which then switches on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.rlMsgSkipType = Utils.findRequiredViewAsType(source, R.id.rl_msg_skip_type, "field 'rlMsgSkipType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bxs, "field 'tvBxs' and method 'onViewClicked'");
    target.tvBxs = Utils.castView(view, R.id.tv_bxs, "field 'tvBxs'", TextView.class);
    tvBxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tm, "field 'tvTm' and method 'onViewClicked'");
    target.tvTm = Utils.castView(view, R.id.tv_tm, "field 'tvTm'", TextView.class);
    tvTmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ms, "field 'tvMs' and method 'onViewClicked'");
    target.tvMs = Utils.castView(view, R.id.tv_ms, "field 'tvMs'", TextView.class);
    tvMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pg, "field 'tvPg' and method 'onViewClicked'");
    target.tvPg = Utils.castView(view, R.id.tv_pg, "field 'tvPg'", TextView.class);
    tvPgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewMsPg and viewTm are bound as plain View, so no cast step is needed.
    target.viewMsPg = Utils.findRequiredView(source, R.id.view_ms_pg, "field 'viewMsPg'");
    target.viewTm = Utils.findRequiredView(source, R.id.view_tm, "field 'viewTm'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views once unbound.
    target.flMsg = null;
    target.llMsgSkipType = null;
    target.tvMoreFind = null;
    target.rlMsgSkipType = null;
    target.tvBxs = null;
    target.tvTm = null;
    target.tvMs = null;
    target.tvPg = null;
    target.viewMsPg = null;
    target.viewTm = null;

    // Removing the listeners detaches the anonymous handlers, which hold the activity as target,
    // from the views.
    tvMoreFindView.setOnClickListener(null);
    tvMoreFindView = null;
    tvBxsView.setOnClickListener(null);
    tvBxsView = null;
    tvTmView.setOnClickListener(null);
    tvTmView = null;
    tvMsView.setOnClickListener(null);
    tvMsView = null;
    tvPgView.setOnClickListener(null);
    tvPgView = null;
  }
}
