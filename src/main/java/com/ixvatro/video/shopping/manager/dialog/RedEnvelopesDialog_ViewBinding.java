/*
 * Looks up each of RedEnvelopesDialog's five bound views by id, failing fast if one is missing or
 * of the wrong type. Clicks on the dismiss image go through a debounced listener to onClick.
 * unbind nulls the dialog's view fields and detaches that listener. It throws if the bindings were
 * already cleared, so it can succeed only once per binding.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class RedEnvelopesDialog_ViewBinding implements Unbinder {
  private RedEnvelopesDialog target;

  private View view7f090261;

  @UiThread
  public RedEnvelopesDialog_ViewBinding(RedEnvelopesDialog target) {
    // Uses the dialog window's decor view as the search root, which requires the content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEnvelopesDialog_ViewBinding(final RedEnvelopesDialog target, View source) {
    this.target = target;

    View view;
    target.rl_popup = Utils.findRequiredViewAsType(source, R.id.rl_popup, "field 'rl_popup'", RelativeLayout.class);
    target.rv_redenvel = Utils.findRequiredViewAsType(source, R.id.rv_redenvel, "field 'rv_redenvel'", RecyclerView.class);
    target.img_radio = Utils.findRequiredViewAsType(source, R.id.img_radio, "field 'img_radio'", ImageView.class);
    target.img_radio2 = Utils.findRequiredViewAsType(source, R.id.img_radio2, "field 'img_radio2'", ImageView.class);
    target.rl_ads = Utils.findRequiredViewAsType(source, R.id.rl_ads, "field 'rl_ads'", RelativeLayout.class);
    // The dismiss image is only needed for its click, so it is kept here privately rather than
    // stored in a dialog field.
    view = Utils.findRequiredView(source, R.id.img_dismiss, "method 'onClick'");
    view7f090261 = view;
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
    // The local copy lets the field be nulled first, so a repeated call reaches the exception
    // above.
    RedEnvelopesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_popup = null;
    target.rv_redenvel = null;
    target.img_radio = null;
    target.img_radio2 = null;
    target.rl_ads = null;

    view7f090261.setOnClickListener(null);
    view7f090261 = null;
  }
}
