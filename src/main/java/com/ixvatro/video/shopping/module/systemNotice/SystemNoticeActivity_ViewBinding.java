/*
 * Connects SystemNoticeActivity's annotated fields to views in its layout, sends back-row clicks
 * to onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. Each lookup is required: a missing
 * id, or a view of the wrong class, throws with the quoted field description as the message. The
 * clicked view is kept in its own field because unbind must still reach it to detach the listener
 * after the target's fields are nulled.
 */
package com.ixvatro.video.shopping.module.systemNotice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  private View llHomewebviewBackView;

  @UiThread
  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_homewebview_back, "field 'llHomewebviewBack' and method 'onViewClicked'");
    target.llHomewebviewBack = Utils.castView(view, R.id.ll_homewebview_back, "field 'llHomewebviewBack'", LinearLayout.class);
    llHomewebviewBackView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.rlNoticeTop = Utils.findRequiredViewAsType(source, R.id.rl_notice_top, "field 'rlNoticeTop'", RelativeLayout.class);
    target.tvZwUser = Utils.findRequiredViewAsType(source, R.id.tv_zw_user, "field 'tvZwUser'", TextView.class);
    target.tvNotieInfo = Utils.findRequiredViewAsType(source, R.id.tv_notie_info, "field 'tvNotieInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomewebviewBack = null;
    target.rlNoticeTop = null;
    target.tvZwUser = null;
    target.tvNotieInfo = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    llHomewebviewBackView.setOnClickListener(null);
    llHomewebviewBackView = null;
  }
}
