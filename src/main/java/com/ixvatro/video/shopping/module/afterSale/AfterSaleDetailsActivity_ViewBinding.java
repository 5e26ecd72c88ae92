/*
 * Connects AfterSaleDetailsActivity to its layout. The constructor finds each required view by id
 * under the given root, casts it to the field's type and stores it in the activity. It also
 * attaches click listeners to the shop row and the call button, both forwarding to onViewClicked.
 * The one-argument constructor uses the window's decor view as the root. unbind reverses all of
 * this and can run only once.
 */
package com.ixvatro.video.shopping.module.afterSale;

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
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class AfterSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private AfterSaleDetailsActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after it has
   * cleared the activity's fields.
   */
  private View llOrderDetailsSkipShopView;

  private View tvAfterSaleCallView;

  @UiThread
  public AfterSaleDetailsActivity_ViewBinding(AfterSaleDetailsActivity target) {
    // Binding from the decor view searches the whole window content, so every id must be present
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDetailsActivity_ViewBinding(final AfterSaleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view is of another type, so the layout must contain all of these views.
    target.tvOrderNumberAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_order_number_after_sale, "field 'tvOrderNumberAfterSale'", TextView.class);
    target.ivOrderDetailsShoppic = Utils.findRequiredViewAsType(source, R.id.iv_order_details_shoppic, "field 'ivOrderDetailsShoppic'", ImageView.class);
    target.tvOrderDetailsShopname = Utils.findRequiredViewAsType(source, R.id.tv_order_details_shopname, "field 'tvOrderDetailsShopname'", TextView.class);
    // Clickable views are found and cast in two separate steps so the raw view can be kept for
    // unbind. The description names both the field and the click method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_order_details_skip_shop, "field 'llOrderDetailsSkipShop' and method 'onViewClicked'");
    target.llOrderDetailsSkipShop = Utils.castView(view, R.id.ll_order_details_skip_shop, "field 'llOrderDetailsSkipShop'", LinearLayout.class);
    llOrderDetailsSkipShopView = view;
    // DebouncingOnClickListener ignores clicks that follow another in quick succession, so rapid
    // repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvOrderDetailsShopping = Utils.findRequiredViewAsType(source, R.id.rv_order_details_shopping, "field 'rvOrderDetailsShopping'", CustomRecyclerView.class);
    target.tvSqStatus = Utils.findRequiredViewAsType(source, R.id.tv_sq_status, "field 'tvSqStatus'", TextView.class);
    target.tvAfterSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_price, "field 'tvAfterSalePrice'", TextView.class);
    target.tvAfterSaleDescrition = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_descrition, "field 'tvAfterSaleDescrition'", TextView.class);
    target.rvAfterSalePic = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_pic, "field 'rvAfterSalePic'", RecyclerView.class);
    target.tvAfterSaleSjClDescrition = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_sj_cl_descrition, "field 'tvAfterSaleSjClDescrition'", TextView.class);
    target.tvAfterSaleSjClReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_sj_cl_return_price, "field 'tvAfterSaleSjClReturnPrice'", TextView.class);
    target.tvAfterSaleSjClTime = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_sj_cl_time, "field 'tvAfterSaleSjClTime'", TextView.class);
    target.tvAfterSalePtClContent = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_pt_cl_content, "field 'tvAfterSalePtClContent'", TextView.class);
    target.tvAfterSalePtClTime = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_pt_cl_time, "field 'tvAfterSalePtClTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after_sale_call, "field 'tvAfterSaleCall' and method 'onViewClicked'");
    target.tvAfterSaleCall = Utils.castView(view, R.id.tv_after_sale_call, "field 'tvAfterSaleCall'", TextView.class);
    tvAfterSaleCallView = view;
    // Uses the same forwarding as the shop row; onViewClicked tells the two views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_refund_price_after_sale = Utils.findRequiredViewAsType(source, R.id.ll_refund_price_after_sale, "field 'll_refund_price_after_sale'", LinearLayout.class);
    target.tvAfterSaleAddTime = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_add_time, "field 'tvAfterSaleAddTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailsActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.tvOrderNumberAfterSale = null;
    target.ivOrderDetailsShoppic = null;
    target.tvOrderDetailsShopname = null;
    target.llOrderDetailsSkipShop = null;
    target.rvOrderDetailsShopping = null;
    target.tvSqStatus = null;
    target.tvAfterSalePrice = null;
    target.tvAfterSaleDescrition = null;
    target.rvAfterSalePic = null;
    target.tvAfterSaleSjClDescrition = null;
    target.tvAfterSaleSjClReturnPrice = null;
    target.tvAfterSaleSjClTime = null;
    target.tvAfterSalePtClContent = null;
    target.tvAfterSalePtClTime = null;
    target.tvAfterSaleCall = null;
    target.ll_refund_price_after_sale = null;
    target.tvAfterSaleAddTime = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    llOrderDetailsSkipShopView.setOnClickListener(null);
    llOrderDetailsSkipShopView = null;
    tvAfterSaleCallView.setOnClickListener(null);
    tvAfterSaleCallView = null;
  }
}
