/*
 * Connects a GiftDialog to the views inside a source view. The two-argument constructor looks up
 * the two RecyclerViews and four TextViews by id and stores them in the dialog's fields. It also
 * sends clicks on the close image to the dialog's onClick through a debouncing listener. The
 * one-argument constructor uses the dialog window's decor view as the source. unbind nulls every
 * field, detaches the listener and may run only once.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class GiftDialog_ViewBinding implements Unbinder {
  private GiftDialog target;

  private View imgKxsxView;

  @UiThread
  public GiftDialog_ViewBinding(GiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDialog_ViewBinding(final GiftDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or has another view type, so a mismatch
    // surfaces at bind time.
    target.rv_lpone = Utils.findRequiredViewAsType(source, R.id.rv_lpone, "field 'rv_lpone'", RecyclerView.class);
    target.rv_lptwo = Utils.findRequiredViewAsType(source, R.id.rv_lptwo, "field 'rv_lptwo'", RecyclerView.class);
    target.tvGiftOne = Utils.findRequiredViewAsType(source, R.id.tv_gift_one, "field 'tvGiftOne'", TextView.class);
    target.tvGiftTwo = Utils.findRequiredViewAsType(source, R.id.tv_gift_two, "field 'tvGiftTwo'", TextView.class);
    target.tvGiftThree = Utils.findRequiredViewAsType(source, R.id.tv_gift_three, "field 'tvGiftThree'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    // The image has no field in the dialog; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.img_kxsx, "method 'onClick'");
    imgKxsxView = view;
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
    GiftDialog target = this.target;
    // A repeated unbind throws here instead of dereferencing the already-cleared image reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lpone = null;
    target.rv_lptwo = null;
    target.tvGiftOne = null;
    target.tvGiftTwo = null;
    target.tvGiftThree = null;
    target.tvZb = null;

    imgKxsxView.setOnClickListener(null);
    imgKxsxView = null;
  }
}
