package com.ixvatro.video.shopping.module.root;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Links BxsFragment's four annotated view fields to views found under the given root view, each
 * cast to its declared type and required to exist. unbind sets those fields to null once; calling
 * it again throws IllegalStateException.
 */
public class BxsFragment_ViewBinding implements Unbinder {
    private BxsFragment target;

    @UiThread
    public BxsFragment_ViewBinding(BxsFragment target, View source) {
        this.target = target;

        // The refreshable list must be an AutoPlayerRecyclerView in the layout, or the lookup
        // fails.
        target.rvTreasule = Utils.findRequiredViewAsType(source, R.id.rv_treasule, "field 'rvTreasule'", AutoPlayerRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty_content = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tv_empty_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BxsFragment target = this.target;
        // Having no target means the bindings were already released, so a repeated unbind fails at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the fragment's views be released while the fragment
        // object remains.
        target.rvTreasule = null;
        target.refreshLayout = null;
        target.ll_empty = null;
        target.tv_empty_content = null;
    }
}
