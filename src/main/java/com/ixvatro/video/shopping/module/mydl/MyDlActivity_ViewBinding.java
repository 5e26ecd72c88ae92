/*
 * Fills MyDlActivity's rv_dl field with the RecyclerView whose id is rv_dl, and sets the field
 * back to null on unbind.
 */
package com.ixvatro.video.shopping.module.mydl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class MyDlActivity_ViewBinding implements Unbinder {
  private MyDlActivity target;

  @UiThread
  public MyDlActivity_ViewBinding(MyDlActivity target) {
    // Searches the whole window decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDlActivity_ViewBinding(MyDlActivity target, View source) {
    this.target = target;

    target.rv_dl = Utils.findRequiredViewAsType(source, R.id.rv_dl, "field 'rv_dl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDlActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dl = null;
  }
}
