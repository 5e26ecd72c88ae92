/*
 * Butter Knife view binding for ClassificationDialog. The constructor finds three views in the
 * source view by id and stores them, typed, in the dialog's fields. unbind nulls those fields
 * again. unbind works once: it clears its own target first, so a second call finds null and
 * throws.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ClassificationDialog_ViewBinding implements Unbinder {
  private ClassificationDialog target;

  @UiThread
  public ClassificationDialog_ViewBinding(ClassificationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type,
    // and its error message names the quoted field.
    target.rv_hs_shop_classification = Utils.findRequiredViewAsType(source, R.id.rv_hs_shop_classification, "field 'rv_hs_shop_classification'", RecyclerView.class);
    target.rlHsShopPlTop = Utils.findRequiredViewAsType(source, R.id.rl_hs_shop_pl_top, "field 'rlHsShopPlTop'", RelativeLayout.class);
    target.tvHaShopFbClassification = Utils.findRequiredViewAsType(source, R.id.tv_ha_shop_fb_classification, "field 'tvHaShopFbClassification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hs_shop_classification = null;
    target.rlHsShopPlTop = null;
    target.tvHaShopFbClassification = null;
  }
}
