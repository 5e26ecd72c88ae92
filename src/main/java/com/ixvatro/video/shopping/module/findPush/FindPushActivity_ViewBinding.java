/*
 * Binds FindPushActivity's annotated fields to views found under a root view and sends clicks on
 * five views to the activity's onClick through debouncing listeners. unbind clears those fields
 * and listeners and may run only once per binding.
 */
package com.ixvatro.video.shopping.module.findPush;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FindPushActivity_ViewBinding implements Unbinder {
  private FindPushActivity target;

  /**
   * The five view fields keep each clickable view so that unbind can remove its listener.
   */
  private View view7f0908ee;

  private View view7f090ef6;

  private View view7f090391;

  private View view7f0900c3;

  private View view7f0900c4;

  @UiThread
  public FindPushActivity_ViewBinding(FindPushActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPushActivity_ViewBinding(final FindPushActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the view is missing; the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.rl_video_select, "field 'rl_video_select' and method 'onClick'");
    target.rl_video_select = Utils.castView(view, R.id.rl_video_select, "field 'rl_video_select'", RelativeLayout.class);
    view7f0908ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_select_success, "field 'video_select_success' and method 'onClick'");
    target.video_select_success = Utils.castView(view, R.id.video_select_success, "field 'video_select_success'", RelativeLayout.class);
    view7f090ef6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_guanjian = Utils.findRequiredViewAsType(source, R.id.et_guanjian, "field 'et_guanjian'", EditText.class);
    target.et_centent = Utils.findRequiredViewAsType(source, R.id.et_centent, "field 'et_centent'", EditText.class);
    // btn_submit and btn_submit_show have no field in the activity, so only their click listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_show, "method 'onClick'");
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPushActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_video_select = null;
    target.video_select_success = null;
    target.img_video = null;
    target.iv_del = null;
    target.et_name = null;
    target.et_guanjian = null;
    target.et_centent = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view7f0908ee.setOnClickListener(null);
    view7f0908ee = null;
    view7f090ef6.setOnClickListener(null);
    view7f090ef6 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
