/*
 * Connects LiveGXZJDialog to its layout by finding the required iv_gxzj view and storing it in the
 * dialog's field. Taps on it reach onViewClicked through a DebouncingOnClickListener, which
 * ignores repeated taps in quick succession; unbind undoes both.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveGXZJDialog_ViewBinding implements Unbinder {
  private LiveGXZJDialog target;

  private View ivGxzjClickView;

  @UiThread
  public LiveGXZJDialog_ViewBinding(LiveGXZJDialog target) {
    // Searches the dialog window's decor view; the dialog itself binds with its inflated root
    // view, which reaches the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGXZJDialog_ViewBinding(final LiveGXZJDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks R.id.iv_gxzj, and this text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_gxzj, "field 'iv_gxzj' and method 'onViewClicked'");
    target.iv_gxzj = Utils.castView(view, R.id.iv_gxzj, "field 'iv_gxzj'", ImageView.class);
    ivGxzjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGXZJDialog target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gxzj = null;

    ivGxzjClickView.setOnClickListener(null);
    ivGxzjClickView = null;
  }
}
