/*
 * Binds the activity's list and notice text fields by id and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the root to search.
 */
package com.ixvatro.video.shopping.module.getjp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class GetJPActivity_ViewBinding implements Unbinder {
  private GetJPActivity target;

  @UiThread
  public GetJPActivity_ViewBinding(GetJPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetJPActivity_ViewBinding(GetJPActivity target, View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.tv_lqfs = Utils.findRequiredViewAsType(source, R.id.tv_lqfs, "field 'tv_lqfs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetJPActivity target = this.target;
    // Unbinding works only once; a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.tv_lqfs = null;
  }
}
