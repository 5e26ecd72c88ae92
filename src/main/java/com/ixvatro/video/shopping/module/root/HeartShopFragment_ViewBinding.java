/*
 * Binds HeartShopFragment's horizontal list, guide image, guide container and tag list from its
 * inflated view. unbind clears them again, so the fragment keeps no views afterward.
 */
package com.ixvatro.video.shopping.module.root;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.root.weight.VpRecyView;

public class HeartShopFragment_ViewBinding implements Unbinder {
  private HeartShopFragment target;

  @UiThread
  public HeartShopFragment_ViewBinding(HeartShopFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class, makes binding
    // fail immediately instead of leaving a null field.
    target.rvHor = Utils.findRequiredViewAsType(source, R.id.rv_hor, "field 'rvHor'", VpRecyView.class);
    target.img_guide_page = Utils.findRequiredViewAsType(source, R.id.img_guide_page, "field 'img_guide_page'", ImageView.class);
    target.fl_guide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'fl_guide'", FrameLayout.class);
    target.rv_tag_hreat = Utils.findRequiredViewAsType(source, R.id.rv_tag_hreat, "field 'rv_tag_hreat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartShopFragment target = this.target;
    // Unbinding twice throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHor = null;
    target.img_guide_page = null;
    target.fl_guide = null;
    target.rv_tag_hreat = null;
  }
}
