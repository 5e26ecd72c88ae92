/*
 * Connects the update dialog's annotated fields to views found by id in a given root and routes
 * taps on the update button to onViewClicked. The one-argument constructor searches the window's
 * decor view, and the two-argument form searches the supplied root, as when the dialog binds its
 * inflated layout. unbind() reverses the wiring and may run only once.
 */
package com.ixvatro.video.shopping.module.uploadeVersion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.SeckillDetailsProgressBar;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  /**
   * Keeps the update button so unbind() can detach its click listener.
   */
  private View view7f090bab;

  @UiThread
  public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.tvUpdateVersionNumber = Utils.findRequiredViewAsType(source, R.id.tv_update_version_number, "field 'tvUpdateVersionNumber'", TextView.class);
    target.tvUpdateVersionCache = Utils.findRequiredViewAsType(source, R.id.tv_update_version_cache, "field 'tvUpdateVersionCache'", TextView.class);
    target.rvUpdateDetails = Utils.findRequiredViewAsType(source, R.id.rv_update_details, "field 'rvUpdateDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_update, "field 'tvGoUpdate' and method 'onViewClicked'");
    target.tvGoUpdate = Utils.castView(view, R.id.tv_go_update, "field 'tvGoUpdate'", TextView.class);
    view7f090bab = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUpdateDetails = Utils.findRequiredViewAsType(source, R.id.tv_update_details, "field 'tvUpdateDetails'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeckillDetailsProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVersionDialog target = this.target;
    // A second unbind fails fast, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateVersionNumber = null;
    target.tvUpdateVersionCache = null;
    target.rvUpdateDetails = null;
    target.tvGoUpdate = null;
    target.tvUpdateDetails = null;
    target.progressBar = null;

    view7f090bab.setOnClickListener(null);
    view7f090bab = null;
  }
}
