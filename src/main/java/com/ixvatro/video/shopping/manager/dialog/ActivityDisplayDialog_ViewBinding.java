/*
 * Connects the dialog's two image fields to views found in a source view and sends their clicks to
 * onViewClicked through debounced listeners; unbind reverses this. ButterKnife.bind(dialog,
 * rootview) uses the two-argument constructor, while the one-argument form searches the dialog
 * window's decor view.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ActivityDisplayDialog_ViewBinding implements Unbinder {
  private ActivityDisplayDialog target;

  /**
   * The found views are kept so that unbind can detach their listeners after the dialog's fields
   * are nulled.
   */
  private View viewImgDismissActivity;

  private View viewImgActivityPic;

  @UiThread
  public ActivityDisplayDialog_ViewBinding(ActivityDisplayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDisplayDialog_ViewBinding(final ActivityDisplayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the source
    // layout.
    view = Utils.findRequiredView(source, R.id.img_dismiss_activity, "field 'imgDismissActivity' and method 'onViewClicked'");
    target.imgDismissActivity = Utils.castView(view, R.id.img_dismiss_activity, "field 'imgDismissActivity'", ImageView.class);
    viewImgDismissActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_activity_pic, "field 'imgActivityPic' and method 'onViewClicked'");
    target.imgActivityPic = Utils.castView(view, R.id.img_activity_pic, "field 'imgActivityPic'", ImageView.class);
    viewImgActivityPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDisplayDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDismissActivity = null;
    target.imgActivityPic = null;

    viewImgDismissActivity.setOnClickListener(null);
    viewImgDismissActivity = null;
    viewImgActivityPic.setOnClickListener(null);
    viewImgActivityPic = null;
  }
}
