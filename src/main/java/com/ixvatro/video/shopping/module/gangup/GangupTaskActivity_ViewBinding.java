/*
 * Binds the views of GangupTaskActivity's layout to that activity's fields, looking each one up by
 * id under a source view. Two containers also get click listeners that forward to the activity's
 * onViewClicked. The binder keeps the activity and those two views until unbind(). unbind() clears
 * every field and removes both listeners. It can run once per binding: a second call throws.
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
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.manager.weight.TasksCompletedView;
import com.github.mikephil.charting.charts.PieChart;

public class GangupTaskActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); unbind() sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private GangupTaskActivity target;

  /**
   * Kept only so unbind() can detach this view's click listener; the same goes for rlTzInvaiteView
   * below.
   */
  private View rlClickBackView;

  private View rlTzInvaiteView;

  @UiThread
  public GangupTaskActivity_ViewBinding(GangupTaskActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GangupTaskActivity_ViewBinding(final GangupTaskActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id tells
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
    // castView fails if the view found under this id is not a RelativeLayout, rather than
    // assigning a mismatched type.
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    rlClickBackView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable containers call the same handler, which tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvHptzTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_hptz_task_title, "field 'tvHptzTaskTitle'", TextView.class);
    target.tvGanguping = Utils.findRequiredViewAsType(source, R.id.tv_ganguping, "field 'tvGanguping'", TextView.class);
    target.ivTzTask = Utils.findRequiredViewAsType(source, R.id.iv_tz_task, "field 'ivTzTask'", ImageView.class);
    target.tvActionRul = Utils.findRequiredViewAsType(source, R.id.tv_action_rul, "field 'tvActionRul'", TextView.class);
    target.rvActionRule = Utils.findRequiredViewAsType(source, R.id.rv_action_rule, "field 'rvActionRule'", RecyclerView.class);
    target.llActionRule = Utils.findRequiredViewAsType(source, R.id.ll_action_rule, "field 'llActionRule'", LinearLayout.class);
    target.tvTaskJl = Utils.findRequiredViewAsType(source, R.id.tv_task_jl, "field 'tvTaskJl'", TextView.class);
    target.tvDoneTask = Utils.findRequiredViewAsType(source, R.id.tv_done_task, "field 'tvDoneTask'", TextView.class);
    target.tvTaskJlInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_jl_info, "field 'tvTaskJlInfo'", TextView.class);
    target.rlGangUpJl = Utils.findRequiredViewAsType(source, R.id.rl_gang_up_jl, "field 'rlGangUpJl'", RelativeLayout.class);
    target.cvActiveRule = Utils.findRequiredViewAsType(source, R.id.cv_active_rule, "field 'cvActiveRule'", CardView.class);
    target.tvTzDay = Utils.findRequiredViewAsType(source, R.id.tv_tz_day, "field 'tvTzDay'", TextView.class);
    target.tvTzHour = Utils.findRequiredViewAsType(source, R.id.tv_tz_hour, "field 'tvTzHour'", TextView.class);
    target.tvTzMinute = Utils.findRequiredViewAsType(source, R.id.tv_tz_minute, "field 'tvTzMinute'", TextView.class);
    target.tvTzSecond = Utils.findRequiredViewAsType(source, R.id.tv_tz_second, "field 'tvTzSecond'", TextView.class);
    target.rlActiveRule = Utils.findRequiredViewAsType(source, R.id.rl_active_rule, "field 'rlActiveRule'", RelativeLayout.class);
    target.rvTzShopping = Utils.findRequiredViewAsType(source, R.id.rv_tz_shopping, "field 'rvTzShopping'", RecyclerView.class);
    target.cvTzList = Utils.findRequiredViewAsType(source, R.id.cv_tz_list, "field 'cvTzList'", CardView.class);
    target.ivTuanzhangHead = Utils.findRequiredViewAsType(source, R.id.iv_tuanzhang_head, "field 'ivTuanzhangHead'", CircleImageView.class);
    target.tvPingtuanUsername = Utils.findRequiredViewAsType(source, R.id.tv_pingtuan_username, "field 'tvPingtuanUsername'", TextView.class);
    target.ivTuanzhangInviate = Utils.findRequiredViewAsType(source, R.id.iv_tuanzhang_inviate, "field 'ivTuanzhangInviate'", CircleImageView.class);
    target.tvPingtuanInviate = Utils.findRequiredViewAsType(source, R.id.tv_pingtuan_inviate, "field 'tvPingtuanInviate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tz_invaite, "field 'rlTzInvaite' and method 'onViewClicked'");
    target.rlTzInvaite = Utils.castView(view, R.id.rl_tz_invaite, "field 'rlTzInvaite'", RelativeLayout.class);
    rlTzInvaiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJlZb = Utils.findRequiredViewAsType(source, R.id.tv_jl_zb, "field 'tvJlZb'", TextView.class);
    target.rvPingtuanUsers = Utils.findRequiredViewAsType(source, R.id.rv_pingtuan_users, "field 'rvPingtuanUsers'", RecyclerView.class);
    target.cvTzUsers = Utils.findRequiredViewAsType(source, R.id.cv_tz_users, "field 'cvTzUsers'", CardView.class);
    // The field is named chart, but the layout id is chart1.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.cir_control_talk = Utils.findRequiredViewAsType(source, R.id.cir_control_talk, "field 'cir_control_talk'", TasksCompletedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GangupTaskActivity target = this.target;
    // Rejects a second unbind instead of silently doing nothing, because the fields were already
    // cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.rlClickBack = null;
    target.tvHptzTaskTitle = null;
    target.tvGanguping = null;
    target.ivTzTask = null;
    target.tvActionRul = null;
    target.rvActionRule = null;
    target.llActionRule = null;
    target.tvTaskJl = null;
    target.tvDoneTask = null;
    target.tvTaskJlInfo = null;
    target.rlGangUpJl = null;
    target.cvActiveRule = null;
    target.tvTzDay = null;
    target.tvTzHour = null;
    target.tvTzMinute = null;
    target.tvTzSecond = null;
    target.rlActiveRule = null;
    target.rvTzShopping = null;
    target.cvTzList = null;
    target.ivTuanzhangHead = null;
    target.tvPingtuanUsername = null;
    target.ivTuanzhangInviate = null;
    target.tvPingtuanInviate = null;
    target.rlTzInvaite = null;
    target.tvJlZb = null;
    target.rvPingtuanUsers = null;
    target.cvTzUsers = null;
    target.chart = null;
    target.cir_control_talk = null;

    // The anonymous listeners captured the activity, so removing them drops the views' references
    // back to it after unbind.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
    rlTzInvaiteView.setOnClickListener(null);
    rlTzInvaiteView = null;
  }
}
