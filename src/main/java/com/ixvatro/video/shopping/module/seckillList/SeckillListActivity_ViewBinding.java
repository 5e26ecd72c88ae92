/*
 * Connects SeckillListActivity's view fields to the views in its layout and disconnects them
 * again. The one-argument constructor looks the views up under the activity window's decor view,
 * while the two-argument one searches any given root. unbind nulls the same fields and may be
 * called only once.
 */
package com.ixvatro.video.shopping.module.seckillList;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckillListActivity_ViewBinding implements Unbinder {
    private SeckillListActivity target;

    @UiThread
    public SeckillListActivity_ViewBinding(SeckillListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeckillListActivity_ViewBinding(SeckillListActivity target, View source) {
        this.target = target;

        // Each lookup is by id and cast to the field's type; Butter Knife's findRequiredViewAsType
        // throws when the view is missing, naming the field from the description string.
        target.rvTimeSlot = Utils.findRequiredViewAsType(source, R.id.rv_time_slot, "field 'rvTimeSlot'", CustomRecyclerView.class);
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", CommonTabLayout.class);
        target.rvSeckillPrefecture = Utils.findRequiredViewAsType(source, R.id.rv_seckill_prefecture, "field 'rvSeckillPrefecture'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusRefLayout = Utils.findRequiredViewAsType(source, R.id.status_ref_layout, "field 'statusRefLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillListActivity target = this.target;
        // A second call finds target already cleared and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTimeSlot = null;
        target.xtabLayout = null;
        target.rvSeckillPrefecture = null;
        target.refreshLayout = null;
        target.statusRefLayout = null;
    }
}
