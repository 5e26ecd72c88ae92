/*
 * Fills FootPrintFragment's five view fields from the given root view by id: the list, the refresh
 * layout, the empty-state container, and the empty-state image and text. It sets all five back to
 * null on unbind. Each lookup requires the view to exist with the expected type, so the layout
 * inflated for the fragment must contain every one of these ids.
 */
package com.ixvatro.video.shopping.module.myfootprint.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootPrintFragment_ViewBinding implements Unbinder {
  private FootPrintFragment target;

  @UiThread
  public FootPrintFragment_ViewBinding(FootPrintFragment target, View source) {
    // There is only a constructor that takes a source view, so the caller must pass the fragment's
    // inflated root view.
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has a different view type, and the
    // field name in quotes identifies which binding failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.livebuy_rv, "field 'recyclerView'", AutoPlayerRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.livebuy_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_liveBuy = Utils.findRequiredViewAsType(source, R.id.empty_liveBuy, "field 'empty_liveBuy'", RelativeLayout.class);
    target.img_liveBuy_empty = Utils.findRequiredViewAsType(source, R.id.img_liveBuy_empty, "field 'img_liveBuy_empty'", ImageView.class);
    target.tv_liveBuy_empty = Utils.findRequiredViewAsType(source, R.id.tv_liveBuy_empty, "field 'tv_liveBuy_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code that still reads these fields, such as a network callback calling
    // finishRL, sees null.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_liveBuy = null;
    target.img_liveBuy_empty = null;
    target.tv_liveBuy_empty = null;
  }
}
