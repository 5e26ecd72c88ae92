/*
 * Binds AppointmentActivity's tab strip and view pager fields to views found by id, either in the
 * window's decor view or in a given root view, and clears them again on unbind.
 */
package com.ixvatro.video.shopping.module.appointment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    target.allAppointmentSliding = Utils.findRequiredViewAsType(source, R.id.all_appointment_sliding, "field 'allAppointmentSliding'", SlidingTabLayout.class);
    target.allAppointmentVp = Utils.findRequiredViewAsType(source, R.id.all_appointment_vp, "field 'allAppointmentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target; the fields are then reset so the
    // activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allAppointmentSliding = null;
    target.allAppointmentVp = null;
  }
}
