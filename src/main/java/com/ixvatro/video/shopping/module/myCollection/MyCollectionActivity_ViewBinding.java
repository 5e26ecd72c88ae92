/*
 * Binds MyCollectionActivity's tab bar and ViewPager fields to their views by id and clears them
 * again on unbind. Each lookup is a required one and checks the type, so a missing id or a wrong
 * view type fails with an exception while binding.
 */
package com.ixvatro.video.shopping.module.myCollection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.CommonTabLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.store_collection_sliding = Utils.findRequiredViewAsType(source, R.id.store_collection_sliding, "field 'store_collection_sliding'", CommonTabLayout.class);
    target.store_collection_vp = Utils.findRequiredViewAsType(source, R.id.store_collection_vp, "field 'store_collection_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_collection_sliding = null;
    target.store_collection_vp = null;
  }
}
