/*
 * Binds LiveBuyFragment's five view fields from the inflated layout by id and clears them again on
 * unbind. The constructor looks up each view with findRequiredViewAsType, which fails if the id is
 * missing or the view has another type. unbind nulls its own target reference before the fields,
 * so a second call throws IllegalStateException.
 */
package com.ixvatro.video.shopping.module.livebuy.fragment;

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

public class LiveBuyFragment_ViewBinding implements Unbinder {
  private LiveBuyFragment target;

  @UiThread
  public LiveBuyFragment_ViewBinding(LiveBuyFragment target, View source) {
    this.target = target;

    // Each lookup uses the same view ids as the fragment's BindView annotations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.livebuy_rv, "field 'recyclerView'", AutoPlayerRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.livebuy_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_liveBuy = Utils.findRequiredViewAsType(source, R.id.empty_liveBuy, "field 'empty_liveBuy'", RelativeLayout.class);
    target.img_liveBuy_empty = Utils.findRequiredViewAsType(source, R.id.img_liveBuy_empty, "field 'img_liveBuy_empty'", ImageView.class);
    target.tv_liveBuy_empty = Utils.findRequiredViewAsType(source, R.id.tv_liveBuy_empty, "field 'tv_liveBuy_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_liveBuy = null;
    target.img_liveBuy_empty = null;
    target.tv_liveBuy_empty = null;
  }
}
