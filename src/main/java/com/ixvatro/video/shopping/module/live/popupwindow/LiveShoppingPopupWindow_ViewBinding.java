/*
 * Connects LiveShoppingPopupWindow's annotated fields to the five views in its inflated root and
 * routes clicks on the close button to onViewClicked, passing the clicked view. unbind clears the
 * fields and the listener.
 */
package com.ixvatro.video.shopping.module.live.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveShoppingPopupWindow_ViewBinding implements Unbinder {
  private LiveShoppingPopupWindow target;

  private View rlCloseLiveShoppingView;

  @UiThread
  public LiveShoppingPopupWindow_ViewBinding(final LiveShoppingPopupWindow target, View source) {
    this.target = target;

    View view;
    // Utils throws if the id is absent or the view has another type, so each of the five ids must
    // exist in the layout with the declared type.
    target.ivLiveShopping = Utils.findRequiredViewAsType(source, R.id.iv_live_shopping, "field 'ivLiveShopping'", ImageView.class);
    target.tvLiveShoppingCount = Utils.findRequiredViewAsType(source, R.id.tv_live_shopping_count, "field 'tvLiveShoppingCount'", TextView.class);
    // The close button is looked up once, serving both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_close_live_shopping, "field 'rlCloseLiveShopping' and method 'onViewClicked'");
    target.rlCloseLiveShopping = Utils.castView(view, R.id.rl_close_live_shopping, "field 'rlCloseLiveShopping'", RelativeLayout.class);
    // Retained only so that unbind can remove its listener.
    rlCloseLiveShoppingView = view;
    // Debouncing suppresses rapid repeat taps. The clicked view is passed through so that the
    // target's switch on its id works.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLiveShoppingBottom = Utils.findRequiredViewAsType(source, R.id.rl_live_shopping_bottom, "field 'rlLiveShoppingBottom'", RelativeLayout.class);
    target.rvLiveShopping = Utils.findRequiredViewAsType(source, R.id.rv_live_shopping, "field 'rvLiveShopping'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShoppingPopupWindow target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveShopping = null;
    target.tvLiveShoppingCount = null;
    target.rlCloseLiveShopping = null;
    target.rlLiveShoppingBottom = null;
    target.rvLiveShopping = null;

    // Detaching the listener stops a late click from calling into the target after unbinding.
    rlCloseLiveShoppingView.setOnClickListener(null);
    rlCloseLiveShoppingView = null;
  }
}
