/*
 * Binds WorkManOrderActivity's views through ButterKnife. It finds each required view by id,
 * assigns the RecyclerView and TextView fields, and routes five click sources to the activity's
 * onClick through debouncing listeners. unbind reverses this: it nulls the fields and removes the
 * listeners, and it may run only once.
 */
package com.ixvatro.video.shopping.module.workorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class WorkManOrderActivity_ViewBinding implements Unbinder {
  private WorkManOrderActivity target;

  /**
   * Each of these view fields keeps a clicked view so that unbind can remove its listener later.
   */
  private View viewNumWork;

  private View viewAddWork;

  private View viewCloseWork;

  private View viewWorkManCxxz;

  private View viewWorkManTj;

  @UiThread
  public WorkManOrderActivity_ViewBinding(WorkManOrderActivity target) {
    // Binding against the window's decor view lets ids be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkManOrderActivity_ViewBinding(final WorkManOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rl_work_order = Utils.findRequiredViewAsType(source, R.id.rl_work_order, "field 'rl_work_order'", RecyclerView.class);
    // item_chlid_num_work is both a bound field and a click source, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.item_chlid_num_work, "field 'item_chlid_num_work' and method 'onClick'");
    target.item_chlid_num_work = Utils.castView(view, R.id.item_chlid_num_work, "field 'item_chlid_num_work'", TextView.class);
    viewNumWork = view;
    // The listener captures the final target and forwards to its onClick; ButterKnife's debouncing
    // drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select_work_price = Utils.findRequiredViewAsType(source, R.id.tv_select_work_price, "field 'tv_select_work_price'", TextView.class);
    target.tv_work_js = Utils.findRequiredViewAsType(source, R.id.tv_work_js, "field 'tv_work_js'", RecyclerView.class);
    target.tv_cpzg = Utils.findRequiredViewAsType(source, R.id.tv_cpzg, "field 'tv_cpzg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_chlid_close_work, "method 'onClick'");
    viewCloseWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_chlid_add_work, "method 'onClick'");
    viewAddWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_work_man_tj, "method 'onClick'");
    viewWorkManTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_work_man_cxxz, "method 'onClick'");
    viewWorkManCxxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkManOrderActivity target = this.target;
    // A second call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_work_order = null;
    target.item_chlid_num_work = null;
    target.tv_select_work_price = null;
    target.tv_work_js = null;
    target.tv_cpzg = null;

    // Removing each listener drops the anonymous class's reference to the activity as well.
    viewNumWork.setOnClickListener(null);
    viewNumWork = null;
    viewCloseWork.setOnClickListener(null);
    viewCloseWork = null;
    viewAddWork.setOnClickListener(null);
    viewAddWork = null;
    viewWorkManTj.setOnClickListener(null);
    viewWorkManTj = null;
    viewWorkManCxxz.setOnClickListener(null);
    viewWorkManCxxz = null;
  }
}
