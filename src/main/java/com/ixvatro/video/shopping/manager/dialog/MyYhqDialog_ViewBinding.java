/*
 * Connects MyYhqDialog's annotated fields to views found in a source view and wires tv_perfect's
 * clicks to MyYhqDialog.onClick, following the ButterKnife binding pattern. The constructor looks
 * up each required view, failing if one is missing or of the wrong type. unbind clears those
 * fields and the click listener again and may run only once per binding.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class MyYhqDialog_ViewBinding implements Unbinder {
  private MyYhqDialog target;

  /**
   * Keeps the tv_perfect view so unbind can detach its listener after the target's own field has
   * been nulled.
   */
  private View viewbb;

  @UiThread
  public MyYhqDialog_ViewBinding(MyYhqDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set when this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYhqDialog_ViewBinding(final MyYhqDialog target, View source) {
    this.target = target;

    View view;
    target.rv_redenvel = Utils.findRequiredViewAsType(source, R.id.rv_redenvel, "field 'rv_redenvel'", RecyclerView.class);
    target.rl_ads=Utils.findRequiredViewAsType(source, R.id.rl_ads, "field 'rl_ads'", RelativeLayout.class);
    target.imgRedenvelTop = Utils.findRequiredViewAsType(source, R.id.img_redenvel_top, "field 'imgRedenvelTop'", ImageView.class);
    target.llRedenvel = Utils.findRequiredViewAsType(source, R.id.ll_redenvel, "field 'llRedenvel'", LinearLayout.class);
    target.tvQuiklyWs = Utils.findRequiredViewAsType(source, R.id.tv_quikly_ws, "field 'tvQuiklyWs'", TextView.class);
    // Looked up untyped and then cast, because the raw view is also needed for the listener and
    // for viewbb.
    view = Utils.findRequiredView(source, R.id.tv_perfect, "field 'tvPerfect' and method 'onClick'");
    target.tvPerfect = Utils.castView(view, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    viewbb=view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPopup = Utils.findRequiredViewAsType(source, R.id.rl_popup, "field 'rlPopup'", RelativeLayout.class);
    target.imgDismiss = Utils.findRequiredViewAsType(source, R.id.img_dismiss, "field 'imgDismiss'", ImageView.class);



  }

  @Override
  @CallSuper
  public void unbind() {
    MyYhqDialog target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_redenvel = null;
    target.rl_ads=null;
    target.imgRedenvelTop = null;
    target.llRedenvel = null;
    target.tvQuiklyWs = null;
    target.tvPerfect = null;
    target.rlPopup = null;
    target.imgDismiss = null;

    // Removing the listener drops the anonymous class's reference to the dialog held by the view.
    viewbb.setOnClickListener(null);
    viewbb = null;
  }
}
