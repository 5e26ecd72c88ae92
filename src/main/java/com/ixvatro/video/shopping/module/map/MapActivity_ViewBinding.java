/*
 * Binds MapActivity's map view and back button with ButterKnife and sends back-button clicks to
 * onViewClicked. unbind nulls both fields and removes the click listener. It throws if called
 * again after the bindings are cleared.
 */
package com.ixvatro.video.shopping.module.map;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.baidu.mapapi.map.MapView;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View rlShoppingDetailsBackView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    // Only the MapView is bound; the activity's aMap field is filled later, from this view.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    View view = Utils.findRequiredView(source, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack' and method 'onViewClicked'");
    target.rlShoppingDetailsBack = Utils.castView(view, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack'", RelativeLayout.class);
    rlShoppingDetailsBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already-cleared listener view
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.rlShoppingDetailsBack = null;

    // Removing the listener drops the anonymous class that captures target, so the button no
    // longer references the activity.
    rlShoppingDetailsBackView.setOnClickListener(null);
    rlShoppingDetailsBackView = null;
  }
}
