/*
 * Connects ShopActivityDialog's image and text fields and its close handler to views found in a
 * source view. unbind reverses the setup. The one-argument constructor searches the dialog
 * window's decor view. The dialog itself binds with the root view it inflated. unbind works only
 * once, and a second call throws IllegalStateException.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopActivityDialog_ViewBinding implements Unbinder {
    private ShopActivityDialog target;
    private View view7f090278;

    @UiThread
    public ShopActivityDialog_ViewBinding(ShopActivityDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivityDialog_ViewBinding(final ShopActivityDialog target, View source) {
        this.target = target;
        target.imgActivePhoto = Utils.findRequiredViewAsType(source, R.id.img_activePhoto, "field 'imgActivePhoto'", ImageView.class);
        target.imgActiveDes = Utils.findRequiredViewAsType(source, R.id.img_activeDes, "field 'imgActiveDes'", TextView.class);
        // The required lookups fail when an id is missing from source instead of leaving a field
        // null.
        View view = Utils.findRequiredView(source, R.id.img_gb, "method 'onClick'");
        this.view7f090278 = view;
        // The debouncing listener filters rapid repeat taps, so dismiss and cancelHdTime are not
        // triggered several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopActivityDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgActivePhoto = null;
            target.imgActiveDes = null;
            // Clearing the listener removes the view's reference to this binding and, through it,
            // to the dialog.
            this.view7f090278.setOnClickListener((View.OnClickListener) null);
            this.view7f090278 = null;
        }
    }
}
