/*
 * Wires MyTasksActivity's fields to views found under a root view and sends clicks on the back row
 * to the activity's onViewClicked. The constructor looks up each required view by id and assigns
 * it to the matching activity field. It also keeps the back row's View so its listener can be
 * removed later. unbind may run only once; it clears the fields and the listener so no view keeps
 * a path back to the activity.
 */
package com.ixvatro.video.shopping.module.myTasks;

import android.view.View;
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

public class MyTasksActivity_ViewBinding implements Unbinder {
  private MyTasksActivity target;

  private View llMytaskBackView;

  @UiThread
  public MyTasksActivity_ViewBinding(MyTasksActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTasksActivity_ViewBinding(final MyTasksActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is absent, and this text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_mytask_back, "field 'llMytaskBack' and method 'onViewClicked'");
    target.llMytaskBack = Utils.castView(view, R.id.ll_mytask_back, "field 'llMytaskBack'", LinearLayout.class);
    llMytaskBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rvTaskList'", RecyclerView.class);
    target.tvMyTaskZbCount = Utils.findRequiredViewAsType(source, R.id.tv_my_task_zb_count, "field 'tvMyTaskZbCount'", TextView.class);
    target.iv_my_task_bg = Utils.findRequiredViewAsType(source, R.id.iv_my_task_bg, "field 'iv_my_task_bg'", RelativeLayout.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTasksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMytaskBack = null;
    target.rvTaskList = null;
    target.tvMyTaskZbCount = null;
    target.iv_my_task_bg = null;
    target.tv_user_info = null;

    llMytaskBackView.setOnClickListener(null);
    llMytaskBackView = null;
  }
}
