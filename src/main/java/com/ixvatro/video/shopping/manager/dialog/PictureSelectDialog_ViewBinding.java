/*
 * Binds the camera area and the album option of a PictureSelectDialog to its fields, and makes
 * clicks on both call the dialog's onViewClicked. unbind reverses this and may run only once.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PictureSelectDialog_ViewBinding implements Unbinder {
  private PictureSelectDialog target;

  private View viewCarmer;

  private View viewSelectPhoto;

  @UiThread
  public PictureSelectDialog_ViewBinding(PictureSelectDialog target) {
    // The decor view is searched, so the window must already hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureSelectDialog_ViewBinding(final PictureSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws when the view has the
    // wrong type; the quoted text names the field in either error.
    view = Utils.findRequiredView(source, R.id.carmer, "field 'carmer' and method 'onViewClicked'");
    target.carmer = Utils.castView(view, R.id.carmer, "field 'carmer'", RelativeLayout.class);
    viewCarmer = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // two choices are not forwarded at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_photo, "field 'selectPhoto' and method 'onViewClicked'");
    target.selectPhoto = Utils.castView(view, R.id.select_photo, "field 'selectPhoto'", TextView.class);
    viewSelectPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carmer = null;
    target.selectPhoto = null;

    viewCarmer.setOnClickListener(null);
    viewCarmer = null;
    viewSelectPhoto.setOnClickListener(null);
    viewSelectPhoto = null;
  }
}
