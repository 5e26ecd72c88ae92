/*
 * Binds BabyCollectionFragment's annotated fields to views in the inflated layout by id and hooks
 * the two clickable views to the fragment's onViewClicked. The constructor does all the lookups
 * and listener setup; unbind reverses it by clearing the fields and detaching those two listeners.
 * Each binding instance can be unbound only once.
 */
package com.ixvatro.video.shopping.module.myCollection.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BabyCollectionFragment_ViewBinding implements Unbinder {
  private BabyCollectionFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's own fields are cleared.
   */
  private View llCbxQuanxCheckView;
  private View cartShoppMoularView;

  @UiThread
  public BabyCollectionFragment_ViewBinding(final BabyCollectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that message.
    target.baby_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_conllection_baby, "field 'baby_recyclerView'", RecyclerView.class);
    target.baby_smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_conllection_baby, "field 'baby_smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_collection_store_edit = Utils.findRequiredViewAsType(source, R.id.rl_collection_store_edit, "field 'rl_collection_store_edit'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_cbx_quanx_check, "field 'llCbxQuanxCheck' and method 'onViewClicked'");
    target.llCbxQuanxCheck = Utils.castView(view, R.id.ll_cbx_quanx_check, "field 'llCbxQuanxCheck'", LinearLayout.class);
    llCbxQuanxCheckView = view;
    // The debouncing listener drops clicks that follow each other too closely; both views forward
    // to one handler that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onViewClicked'");
    target.cartShoppMoular = Utils.castView(view, R.id.cart_shopp_moular, "field 'cartShoppMoular'", Button.class);
    cartShoppMoularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQuanxuanSelect = Utils.findRequiredViewAsType(source, R.id.iv_quanxuan_select, "field 'ivQuanxuanSelect'", CheckBox.class);
    target.conllec_root = Utils.findRequiredViewAsType(source, R.id.conllec_root, "field 'conllec_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyCollectionFragment target = this.target;
    // target is nulled before anything else, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baby_recyclerView = null;
    target.baby_smartRefreshLayout = null;
    target.rl_collection_store_edit = null;
    target.llCbxQuanxCheck = null;
    target.cartShoppMoular = null;
    target.ivQuanxuanSelect = null;
    target.conllec_root = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // fragment.
    llCbxQuanxCheckView.setOnClickListener(null);
    llCbxQuanxCheckView = null;
    cartShoppMoularView.setOnClickListener(null);
    cartShoppMoularView = null;
  }
}
