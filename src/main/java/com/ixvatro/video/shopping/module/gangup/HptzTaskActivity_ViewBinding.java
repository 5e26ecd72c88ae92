/*
 * Connects HptzTaskActivity's annotated fields to views by id, wires the back row to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view. Each lookup requires the view to exist with the expected type and throws otherwise,
 * naming the field in the message. unbind nulls every field and the click listener, and a second
 * call throws.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.TasksCompletedView;
import com.github.mikephil.charting.charts.PieChart;

public class HptzTaskActivity_ViewBinding implements Unbinder {
  private HptzTaskActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View rlClickBackView;

  @UiThread
  public HptzTaskActivity_ViewBinding(HptzTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HptzTaskActivity_ViewBinding(final HptzTaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    rlClickBackView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHptzTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_hptz_task_title, "field 'tvHptzTaskTitle'", TextView.class);
    target.ivTzTask = Utils.findRequiredViewAsType(source, R.id.iv_tz_task, "field 'ivTzTask'", ImageView.class);
    target.tvActionRul = Utils.findRequiredViewAsType(source, R.id.tv_action_rul, "field 'tvActionRul'", TextView.class);
    target.cvActiveRule = Utils.findRequiredViewAsType(source, R.id.cv_active_rule, "field 'cvActiveRule'", CardView.class);
    target.rvTzShopping = Utils.findRequiredViewAsType(source, R.id.rv_tz_shopping, "field 'rvTzShopping'", RecyclerView.class);
    target.cvTzList = Utils.findRequiredViewAsType(source, R.id.cv_tz_list, "field 'cvTzList'", CardView.class);
    target.llActionRule = Utils.findRequiredViewAsType(source, R.id.ll_action_rule, "field 'llActionRule'", LinearLayout.class);
    target.tvTaskJl = Utils.findRequiredViewAsType(source, R.id.tv_task_jl, "field 'tvTaskJl'", TextView.class);
    target.rlGangUpJl = Utils.findRequiredViewAsType(source, R.id.rl_gang_up_jl, "field 'rlGangUpJl'", RelativeLayout.class);
    target.rvActionRule = Utils.findRequiredViewAsType(source, R.id.rv_action_rule, "field 'rvActionRule'", RecyclerView.class);
    target.tvDoneTask = Utils.findRequiredViewAsType(source, R.id.tv_done_task, "field 'tvDoneTask'", TextView.class);
    target.tvTaskJlInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_jl_info, "field 'tvTaskJlInfo'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.cir_control_talk = Utils.findRequiredViewAsType(source, R.id.cir_control_talk, "field 'cir_control_talk'", TasksCompletedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HptzTaskActivity target = this.target;
    // Clearing target on the next line makes any repeated unbind fail here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClickBack = null;
    target.tvHptzTaskTitle = null;
    target.ivTzTask = null;
    target.tvActionRul = null;
    target.cvActiveRule = null;
    target.rvTzShopping = null;
    target.cvTzList = null;
    target.llActionRule = null;
    target.tvTaskJl = null;
    target.rlGangUpJl = null;
    target.rvActionRule = null;
    target.tvDoneTask = null;
    target.tvTaskJlInfo = null;
    target.chart = null;
    target.cir_control_talk = null;

    // Removing the listener drops the view's reference back to the activity.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
  }
}
