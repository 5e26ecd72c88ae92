/*
 * Connects the scanner activity's fields and click handlers to the views of its layout, and
 * disconnects them again. The constructor looks up each required view by id, stores it in the
 * matching activity field, and keeps its own references to the three clickable containers so their
 * listeners can be removed later. Every click goes through one debouncing listener to the
 * activity's onViewClicked, which picks the action from the view id.
 */
package com.ixvatro.video.shopping.module.zbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.ixvatro.video.shopping.R;

public class ZbarsActivity_ViewBinding implements Unbinder {

    private ZbarsActivity target;

    private View rlClickBackView;
    private View rlIconQrcodeView;
    private View rlIconSelectorQrcodeView;

    @UiThread
    public ZbarsActivity_ViewBinding(ZbarsActivity target) {
        // With only the activity given, its window's decor view is used as the root for all
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZbarsActivity_ViewBinding(final ZbarsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing from the layout or the view has a
        // different type, and the description names the field in the error.
        target.zbarview = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'zbarview'", ZBarView.class);
        target.captureContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'captureContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
        target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
        rlClickBackView = view;
        // ButterKnife's debouncing listener ignores a click that follows another one too quickly,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIconQrcode = Utils.findRequiredViewAsType(source, R.id.iv_icon_qrcode, "field 'ivIconQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_icon_qrcode, "field 'rlIconQrcode' and method 'onViewClicked'");
        target.rlIconQrcode = Utils.castView(view, R.id.rl_icon_qrcode, "field 'rlIconQrcode'", RelativeLayout.class);
        rlIconQrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIconSelectorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_icon_selector_qrcode, "field 'ivIconSelectorQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_icon_selector_qrcode, "field 'rlIconSelectorQrcode' and method 'onViewClicked'");
        target.rlIconSelectorQrcode = Utils.castView(view, R.id.rl_icon_selector_qrcode, "field 'rlIconSelectorQrcode'", RelativeLayout.class);
        rlIconSelectorQrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZbarsActivity target = this.target;
        // A second call throws, because the target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zbarview = null;
        target.captureContainer = null;
        target.rlClickBack = null;
        target.ivIconQrcode = null;
        target.rlIconQrcode = null;
        target.ivIconSelectorQrcode = null;
        target.rlIconSelectorQrcode = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        rlClickBackView.setOnClickListener(null);
        rlClickBackView = null;
        rlIconQrcodeView.setOnClickListener(null);
        rlIconQrcodeView = null;
        rlIconSelectorQrcodeView.setOnClickListener(null);
        rlIconSelectorQrcodeView = null;
    }
}
