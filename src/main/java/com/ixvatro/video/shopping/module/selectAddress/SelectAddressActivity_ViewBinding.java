/*
 * Connects SelectAddressActivity's annotated fields to views found in its layout and sends taps on
 * the new-address view to onViewClicked. The one-argument constructor searches the activity's
 * decor view. Each lookup fails with an error naming the field when the view is missing. unbind
 * clears the fields and the click listener and may run only once.
 */
package com.ixvatro.video.shopping.module.selectAddress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View tvNewAddressView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_address, "field 'tvNewAddress' and method 'onViewClicked'");
    target.tvNewAddress = Utils.castView(view, R.id.tv_new_address, "field 'tvNewAddress'", TextView.class);
    tvNewAddressView = view;
    // DebouncingOnClickListener holds back rapid repeated taps before doClick forwards them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.statusRefLayout = Utils.findRequiredViewAsType(source, R.id.status_ref_layout, "field 'statusRefLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.tvNewAddress = null;
    target.statusRefLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvNewAddressView.setOnClickListener(null);
    tvNewAddressView = null;
  }
}
