/*
 * Wires FriendsListDialog's fields to views in a given layout and routes clicks on ll_ewm and
 * img_lqdlb to its onClick; unbind undoes this once.
 */
package com.ixvatro.video.shopping.module.root.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FriendsListDialog_ViewBinding implements Unbinder {
  private FriendsListDialog target;

  /**
   * Holds the ll_ewm view so that unbind can remove its click listener.
   */
  private View view7f0904fe;

  /**
   * Holds the img_lqdlb view for the same reason.
   */
  private View view7f0902a7;

  @UiThread
  public FriendsListDialog_ViewBinding(FriendsListDialog target, View source) {
    this.target = target;

    View view;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all five views.
    target.rv_hs_shoplist = Utils.findRequiredViewAsType(source, R.id.rv_hs_shoplist, "field 'rv_hs_shoplist'", RecyclerView.class);

    target.tv_hs_shoplist = Utils.findRequiredViewAsType(source, R.id.tv_hs_shoplist, "field 'tv_hs_shoplist'", TextView.class);

    target.tv_ewm = Utils.findRequiredViewAsType(source, R.id.tv_ewm, "field 'tv_ewm'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.ll_ewm, "field 'll_ewm' and method 'onClick'");
    target.ll_ewm = Utils.castView(view, R.id.ll_ewm, "field 'll_ewm'", LinearLayout.class);
    view7f0904fe = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_lqdlb, "field 'img_lqdlb' and method 'onClick'");
    target.img_lqdlb = Utils.castView(view, R.id.img_lqdlb, "field 'img_lqdlb'", ImageView.class);
    view7f0902a7 = view;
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
    FriendsListDialog target = this.target;
    // A second call to unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hs_shoplist = null;
    target.tv_hs_shoplist = null;
    target.tv_ewm = null;
    target.ll_ewm = null;
    target.img_lqdlb = null;

    // Detaching the listeners stops both views from calling back into the dialog.
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}
