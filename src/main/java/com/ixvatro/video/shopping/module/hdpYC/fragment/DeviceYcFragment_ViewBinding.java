/*
 * Fills DeviceYcFragment's header, list and refresh-layout fields from the fragment's view, and
 * clears them on unbind. Each lookup throws, with the field name in the message, if the id is
 * missing or the view has another type. Layout ids and field types must therefore match.
 */
package com.ixvatro.video.shopping.module.hdpYC.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceYcFragment_ViewBinding implements Unbinder {
    private DeviceYcFragment target;

    @UiThread
    public DeviceYcFragment_ViewBinding(DeviceYcFragment target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_deivceyc_top, "field 'mLinearLayout'", LinearLayout.class);
        target.rv_deviceyc = Utils.findRequiredViewAsType(source, R.id.rv_deviceyc, "field 'rv_deviceyc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_deivce, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceYcFragment target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to its view tree.
        target.mLinearLayout = null;
        target.rv_deviceyc = null;
        target.refreshLayout = null;
    }
}
