/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields from a view tree, and clears
 * them again in unbind.
 */
package com.ixvatro.video.shopping.module.partnerlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerProductActivity_ViewBinding implements Unbinder {
    private PartnerProductActivity target;

    @UiThread
    public PartnerProductActivity_ViewBinding(PartnerProductActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnerProductActivity_ViewBinding(PartnerProductActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both ids.
        target.rvPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_partner_list, "field 'rvPartnerList'", RecyclerView.class);
        target.refreshLayoutPartnerList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_partner_list, "field 'refreshLayoutPartnerList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.rvPartnerList = null;
        target.refreshLayoutPartnerList = null;
    }
}
