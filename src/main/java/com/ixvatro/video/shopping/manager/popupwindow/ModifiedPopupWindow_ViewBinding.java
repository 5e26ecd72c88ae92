/*
 * Fills and clears the two view fields that ModifiedPopupWindow reads, looking each one up by id
 * in the inflated layout_modified view.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class ModifiedPopupWindow_ViewBinding implements Unbinder {
    private ModifiedPopupWindow target;

    @UiThread
    public ModifiedPopupWindow_ViewBinding(ModifiedPopupWindow target, View source) {
        this.target = target;

        target.rvSelectModified = Utils.findRequiredViewAsType(source, R.id.rv_select_modified, "field 'rvSelectModified'", CustomRecyclerView.class);
        target.tvModifiedDone = Utils.findRequiredViewAsType(source, R.id.tv_modified_done, "field 'tvModifiedDone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifiedPopupWindow target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvSelectModified = null;
        target.tvModifiedDone = null;

    }
}
