/*
 * Binds the image viewer's pager and counter fields to views found by id, in either the activity's
 * window or a supplied root view, and clears them again on unbind.
 */
package com.ixvatro.video.shopping.module.shoppingDetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SeePictureActivity_ViewBinding implements Unbinder {
  private SeePictureActivity target;

  @UiThread
  public SeePictureActivity_ViewBinding(SeePictureActivity target) {
    // With no root given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeePictureActivity_ViewBinding(SeePictureActivity target, View source) {
    this.target = target;

    target.iamge_scale_pager = Utils.findRequiredViewAsType(source, R.id.iamge_scale_pager, "field 'iamge_scale_pager'", ViewPager.class);
    target.image_scale_text = Utils.findRequiredViewAsType(source, R.id.image_scale_text, "field 'image_scale_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeePictureActivity target = this.target;
    // A second unbind is refused, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iamge_scale_pager = null;
    target.image_scale_text = null;
  }
}
