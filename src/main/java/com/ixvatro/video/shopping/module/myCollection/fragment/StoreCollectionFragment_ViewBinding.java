/*
 * Fills the fragment's three view fields from the inflated layout by id, and clears them again on
 * unbind. findRequiredViewAsType fails with the field name in its message when an id is absent or
 * the view has the wrong type.
 */
package com.ixvatro.video.shopping.module.myCollection.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreCollectionFragment_ViewBinding implements Unbinder {
  private StoreCollectionFragment target;

  @UiThread
  public StoreCollectionFragment_ViewBinding(StoreCollectionFragment target, View source) {
    this.target = target;

    target.store_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_conllection_store, "field 'store_recyclerView'", RecyclerView.class);
    target.store_smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_conllection_store, "field 'store_smartRefreshLayout'", SmartRefreshLayout.class);
    target.store_root = Utils.findRequiredViewAsType(source, R.id.store_root, "field 'store_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCollectionFragment target = this.target;
    // unbind can succeed only once, because target is cleared below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment keeps no references to its views after unbind.
    target.store_recyclerView = null;
    target.store_smartRefreshLayout = null;
    target.store_root = null;
  }
}
