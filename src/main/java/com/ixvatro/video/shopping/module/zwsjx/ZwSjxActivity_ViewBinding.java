/*
 * Connects ZwSjxActivity's annotated fields to views found by id and sends button clicks to its
 * onClick. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. unbind clears every field and the listener, and works only once.
 */
package com.ixvatro.video.shopping.module.zwsjx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ZwSjxActivity_ViewBinding implements Unbinder {
  private ZwSjxActivity target;

  private View btnActivityZbView;

  @UiThread
  public ZwSjxActivity_ViewBinding(ZwSjxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZwSjxActivity_ViewBinding(final ZwSjxActivity target, View source) {
    this.target = target;

    target.imgActivityZb = Utils.findRequiredViewAsType(source, R.id.img_activity_zb, "field 'imgActivityZb'", ImageView.class);
    target.etActivityZb = Utils.findRequiredViewAsType(source, R.id.et_activity_zb, "field 'etActivityZb'", EditText.class);
    View view;
    // Keeps the plain View as well as the cast Button so unbind can later remove the listener from
    // the same object.
    view = Utils.findRequiredView(source, R.id.btn_activity_zb, "field 'btnActivityZb' and method 'onClick'");
    target.btnActivityZb = Utils.castView(view, R.id.btn_activity_zb, "field 'btnActivityZb'", Button.class);
    btnActivityZbView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one press triggers
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZwSjxActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgActivityZb = null;
    target.etActivityZb = null;
    target.btnActivityZb = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    btnActivityZbView.setOnClickListener(null);
    btnActivityZbView = null;
  }
}
