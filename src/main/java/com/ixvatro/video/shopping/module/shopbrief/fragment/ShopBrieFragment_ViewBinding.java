/*
 * Wires the fragment's refresh layout and list fields to views found by id in a given root view,
 * and clears them again on unbind. The constructor needs the fragment's view to exist already, and
 * unbind may run only once.
 */
package com.ixvatro.video.shopping.module.shopbrief.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopBrieFragment_ViewBinding implements Unbinder {
  private ShopBrieFragment target;

  @UiThread
  public ShopBrieFragment_ViewBinding(ShopBrieFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // shows up when the binding is built.
    target.fragment_brie_sr = Utils.findRequiredViewAsType(source, R.id.fragment_brie_sr, "field 'fragment_brie_sr'", SmartRefreshLayout.class);
    target.fragment_brie_rv = Utils.findRequiredViewAsType(source, R.id.fragment_brie_rv, "field 'fragment_brie_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBrieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_brie_sr = null;
    target.fragment_brie_rv = null;
  }
}
