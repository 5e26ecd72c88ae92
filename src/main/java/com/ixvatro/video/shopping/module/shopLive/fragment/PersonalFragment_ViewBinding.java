/*
 * Connects PersonalFragment to its layout by looking up rv_personal in the source view and storing
 * it in the fragment's field. unbind clears that field again and can run only once per binding.
 */
package com.ixvatro.video.shopping.module.shopLive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.rv_personal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'rv_personal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so that a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.rv_personal = null;
  }
}
