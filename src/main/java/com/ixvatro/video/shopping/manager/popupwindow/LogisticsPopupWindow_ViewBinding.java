/*
 * Binds LogisticsPopupWindow's RecyclerView from the inflated expressage layout and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LogisticsPopupWindow_ViewBinding implements Unbinder {
    private LogisticsPopupWindow target;

    @UiThread
    public LogisticsPopupWindow_ViewBinding(LogisticsPopupWindow target, View source) {
        this.target = target;

        // Fails with an error naming the field if the layout lacks this id or the view there is
        // not a RecyclerView.
        target.rvExpressage = Utils.findRequiredViewAsType(source, R.id.rv_expressage, "field 'rvExpressage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExpressage = null;
    }
}
