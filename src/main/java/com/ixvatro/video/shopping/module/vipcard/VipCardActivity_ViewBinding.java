/*
 * Wires VipCardActivity's two bound view fields to the views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType gets each field's name for its error message when a view is missing or of
 * the wrong type.
 */
package com.ixvatro.video.shopping.module.vipcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipCardActivity_ViewBinding implements Unbinder {

    private VipCardActivity target;

    @UiThread
    public VipCardActivity_ViewBinding(VipCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipCardActivity_ViewBinding(VipCardActivity target, View source) {
        this.target = target;

        target.rvPartner = Utils.findRequiredViewAsType(source, R.id.rv_partner, "field 'rvPartner'",
                RecyclerView.class);
        target.refreshLayoutPartner = Utils.findRequiredViewAsType(source, R.id.refreshLayout_partner
                , "field 'refreshLayoutPartner'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCardActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvPartner = null;
        target.refreshLayoutPartner = null;
    }
}
