/*
 * Binds the fragment's three view fields from the inflated layout by id. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls those
 * fields so the views can be released.
 */
package com.ixvatro.video.shopping.module.appointment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllAppointmentFragment_ViewBinding implements Unbinder {
    private AllAppointmentFragment target;

    @UiThread
    public AllAppointmentFragment_ViewBinding(AllAppointmentFragment target, View source) {
        this.target = target;

        target.allAppointmentElv = Utils.findRequiredViewAsType(source, R.id.all_appointment_elv, "field 'allAppointmentElv'", RecyclerView.class);
        target.allAppointmentRefresh = Utils.findRequiredViewAsType(source, R.id.all_appointment_refresh, "field 'allAppointmentRefresh'", SmartRefreshLayout.class);
        target.appoi_root = Utils.findRequiredViewAsType(source, R.id.appoi_root, "field 'appoi_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllAppointmentFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allAppointmentElv = null;
        target.allAppointmentRefresh = null;
        target.appoi_root = null;
    }
}
