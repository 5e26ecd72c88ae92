/*
 * Binds the five views LiveZJGYDialog declares by id into its package-private fields and sends
 * taps on ib_qd_zjgy to onViewClicked. unbind reverses this by nulling all five fields and
 * removing the click listener, and it may run only once.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveZJGYDialog_ViewBinding implements Unbinder {
  private LiveZJGYDialog target;

  /**
   * The button is held separately so unbind can detach its listener.
   */
  private View ibQdZjgyView;

  @UiThread
  public LiveZJGYDialog_ViewBinding(LiveZJGYDialog target) {
    // Uses the decor view, so the dialog's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveZJGYDialog_ViewBinding(final LiveZJGYDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.tvZjzName = Utils.findRequiredViewAsType(source, R.id.tv_zjz_name, "field 'tvZjzName'", TextView.class);
    target.tvZjGy = Utils.findRequiredViewAsType(source, R.id.tv_zj_gy, "field 'tvZjGy'", TextView.class);
    target.rvZjGy = Utils.findRequiredViewAsType(source, R.id.rv_zj_gy, "field 'rvZjGy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_qd_zjgy, "field 'ibQdZjgy' and method 'onViewClicked'");
    target.ibQdZjgy = Utils.castView(view, R.id.ib_qd_zjgy, "field 'ibQdZjgy'", ImageButton.class);
    ibQdZjgyView = view;
    // Debounced, so a click arriving before the previous one is handled is dropped and the
    // listener is not reached twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivTopGxzj = Utils.findRequiredViewAsType(source, R.id.iv_top_gxzj, "field 'ivTopGxzj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveZJGYDialog target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZjzName = null;
    target.tvZjGy = null;
    target.rvZjGy = null;
    target.ibQdZjgy = null;
    target.ivTopGxzj = null;

    ibQdZjgyView.setOnClickListener(null);
    ibQdZjgyView = null;
  }
}
