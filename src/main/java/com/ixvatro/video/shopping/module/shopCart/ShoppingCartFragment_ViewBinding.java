/*
 * Butter Knife binding for ShoppingCartFragment. The constructor looks up each required view in
 * the fragment's root view and stores it in the fragment's matching field. Two of those views, the
 * checkout button and the select-all row, also get click listeners that both forward to the
 * fragment's onClick. That method must therefore tell them apart by view id. unbind clears every
 * field and both listeners, and throws if it is called a second time.
 */
package com.ixvatro.video.shopping.module.shopCart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View view2131624236;

  private View view2131624304;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    target.nest_loadData = Utils.findRequiredViewAsType(source, R.id.nest_loadData, "field 'nest_loadData'", NestedScrollView.class);
    // The cart list is expected to be a NestedExpandableListView, so it shows all its rows inside
    // the nest_loadData scroll view.
    target.shopcartlistview = Utils.findRequiredViewAsType(source, R.id.rv_nest_demo, "field 'shopcartlistview'", NestedExpandableListView.class);
    target.rv_bktj = Utils.findRequiredViewAsType(source, R.id.rv_bktj, "field 'rv_bktj'", RecyclerView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.cartMoney = Utils.findRequiredViewAsType(source, R.id.cart_money, "field 'cartMoney'", TextView.class);
    // findRequiredView throws if the id is absent. The description string names both the field and
    // the method, for that error message.
    view2131624304 = Utils.findRequiredView(source, R.id.cart_shopp_moular, "field 'cartShoppMoular' and method 'onClick'");
    target.cartShoppMoular = Utils.castView(view2131624304, R.id.cart_shopp_moular, "field 'cartShoppMoular'", Button.class);
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so one tap cannot trigger checkout twice.
    view2131624304.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_checkBox = Utils.findRequiredViewAsType(source, R.id.cbx_quanx_check, "field 'tv_checkBox'", ImageView.class);
    target.ll_cart_all_money = Utils.findRequiredViewAsType(source, R.id.ll_cart_all_money, "field 'll_cart_all_money'", LinearLayout.class);
    target.sr_ref_layout = Utils.findRequiredViewAsType(source, R.id.sr_ref_layout, "field 'sr_ref_layout'", SmartRefreshLayout.class);
    // The select-all click is bound to the whole ll_cbx_quanx_check row, not only to its
    // tv_checkBox image.
    view2131624236 = Utils.findRequiredView(source, R.id.ll_cbx_quanx_check, "field 'll_cbx_quanx_check' and method 'onClick'");
    target.ll_cbx_quanx_check = Utils.castView(view2131624236, R.id.ll_cbx_quanx_check, "field 'll_cbx_quanx_check'", LinearLayout.class);
    view2131624236.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.ll_tjsp = Utils.findRequiredViewAsType(source, R.id.ll_tjsp, "field 'll_tjsp'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.nest_loadData = null;
    target.shopcartlistview = null;
    target.rv_bktj = null;
    target.cartNum = null;
    target.cartMoney = null;
    target.cartShoppMoular = null;
    target.tv_checkBox = null;
    target.ll_cart_all_money = null;
    target.sr_ref_layout = null;
    target.ll_cbx_quanx_check = null;
    target.rl_empty = null;
    target.ll_tjsp = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
  }
}
