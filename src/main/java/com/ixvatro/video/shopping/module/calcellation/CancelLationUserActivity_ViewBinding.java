/*
 * Connects CancelLationUserActivity's views to its fields and its click handler. The constructor
 * finds ck_xfz and btn_zx_user by id under a root view, assigns them to the activity, and routes
 * clicks on btn_zx_user and tv_zxzh to target.onClick through DebouncingOnClickListener. unbind
 * undoes all of this: it clears the fields, detaches both listeners and drops its references. A
 * second unbind throws IllegalStateException.
 */
package com.ixvatro.video.shopping.module.calcellation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class CancelLationUserActivity_ViewBinding implements Unbinder {
  private CancelLationUserActivity target;

  private View btnZxUserView;

  private View tvZxzhView;

  @UiThread
  public CancelLationUserActivity_ViewBinding(CancelLationUserActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelLationUserActivity_ViewBinding(final CancelLationUserActivity target, View source) {
    this.target = target;

    target.ck_xfz = Utils.findRequiredViewAsType(source, R.id.ck_xfz, "field 'ck_xfz'", CheckBox.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_zx_user, "field 'btn_zx_user' and method 'onClick'");
    target.btn_zx_user = Utils.castView(view, R.id.btn_zx_user, "field 'btn_zx_user'", Button.class);
    btnZxUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_zxzh is looked up only to receive clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_zxzh, "method 'onClick'");
    tvZxzhView = view;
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
    CancelLationUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the exception above.
    this.target = null;

    target.ck_xfz = null;
    target.btn_zx_user = null;

    btnZxUserView.setOnClickListener(null);
    btnZxUserView = null;
    tvZxzhView.setOnClickListener(null);
    tvZxzhView = null;
  }
}
