/*
 * Wires PackDetailActivity's four annotated views and its click handler to the inflated layout,
 * then undoes all of it in unbind. The constructor looks up each view by id; a missing or wrongly
 * typed view throws at once. The select image gets both its field and a debounced listener that
 * forwards clicks to onClick. That view is kept in view7f0902db so that unbind can detach the
 * listener later. unbind nulls the target first, so a second call throws instead of clearing
 * twice.
 */
package com.ixvatro.video.shopping.module.packdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PackDetailActivity_ViewBinding implements Unbinder {
    private PackDetailActivity target;

    /**
     * Held only so unbind can reach the same view and remove its click listener.
     */
    private View view7f0902db;

    @UiThread
    public PackDetailActivity_ViewBinding(PackDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackDetailActivity_ViewBinding(final PackDetailActivity target, View source) {
        this.target = target;

        View view;
        target.rv_iamge_scale = Utils.findRequiredViewAsType(source, R.id.rv_iamge_scale, "field 'rv_iamge_scale'", RecyclerView.class);
        target.tvSelectCName = Utils.findRequiredViewAsType(source, R.id.tv_select_c_name, "field 'tvSelectCName'", TextView.class);
        // Looked up once as a plain View so the same instance can be cast into the field and given
        // the listener.
        view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onClick'");
        target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
        view7f0902db = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvSelectCPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_c_price, "field 'tvSelectCPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_iamge_scale = null;
        target.tvSelectCName = null;
        target.imgSelect = null;
        target.tvSelectCPrice = null;

        // Removing the listener drops the anonymous class's hold on the activity, so a released
        // view no longer keeps it reachable.
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
    }
}
