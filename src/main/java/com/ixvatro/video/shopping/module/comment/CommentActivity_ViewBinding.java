/*
 * Connects CommentActivity's annotated fields and click handler to views in a layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. For the
 * six clickable views it also sets a DebouncingOnClickListener that forwards to onViewClicked, and
 * keeps each view so the listener can be removed later. unbind clears the fields and listeners and
 * may run only once per binding.
 */
package com.ixvatro.video.shopping.module.comment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * These references are kept so that unbind can remove the click listeners; rl_shop has a
   * listener but no field in the activity.
   */
  private View rlFollowView;
  private View rlGoCarView;
  private View tvJoinCarView;
  private View tvBuyView;
  private View tvRealBuyView;
  private View rlShopView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Using the window's decor view as the search root lets any view in the activity's window be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvShoppingComment = Utils.findRequiredViewAsType(source, R.id.rv_shopping_comment, "field 'rvShoppingComment'", RecyclerView.class);
    target.shoppingCommentRefresh = Utils.findRequiredViewAsType(source, R.id.shopping_comment_refresh, "field 'shoppingCommentRefresh'", SmartRefreshLayout.class);
    target.ivShopFollow = Utils.findRequiredViewAsType(source, R.id.iv_shop_follow, "field 'ivShopFollow'", ImageView.class);
    target.tvShopFollow = Utils.findRequiredViewAsType(source, R.id.tv_shop_follow, "field 'tvShopFollow'", TextView.class);
    // For clickable views the view is looked up once, cast into the field, stored for unbind and
    // given a listener, so all three use the same View instance.
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    rlFollowView = view;
    // The debouncing listener suppresses rapid repeated clicks before passing the clicked view to
    // onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_car, "field 'rlGoCar' and method 'onViewClicked'");
    target.rlGoCar = Utils.castView(view, R.id.rl_go_car, "field 'rlGoCar'", RelativeLayout.class);
    rlGoCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_car, "field 'tvJoinCar' and method 'onViewClicked'");
    target.tvJoinCar = Utils.castView(view, R.id.tv_join_car, "field 'tvJoinCar'", TextView.class);
    tvJoinCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isdbDetailsBottom = Utils.findRequiredViewAsType(source, R.id.isdb_details_bottom, "field 'isdbDetailsBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_real_buy, "field 'tvRealBuy' and method 'onViewClicked'");
    target.tvRealBuy = Utils.castView(view, R.id.tv_real_buy, "field 'tvRealBuy'", TextView.class);
    tvRealBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isdbTreasuleBottom = Utils.findRequiredViewAsType(source, R.id.isdb_treasule_bottom, "field 'isdbTreasuleBottom'", LinearLayout.class);
    // rl_shop has no field in the activity, so only its listener is set and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoppingComment = null;
    target.shoppingCommentRefresh = null;
    target.ivShopFollow = null;
    target.tvShopFollow = null;
    target.rlFollow = null;
    target.rlGoCar = null;
    target.tvJoinCar = null;
    target.tvBuy = null;
    target.isdbDetailsBottom = null;
    target.tvRealBuy = null;
    target.isdbTreasuleBottom = null;

    // Removing the listeners means the views stop holding the anonymous listeners, which capture
    // the activity.
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
    rlGoCarView.setOnClickListener(null);
    rlGoCarView = null;
    tvJoinCarView.setOnClickListener(null);
    tvJoinCarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvRealBuyView.setOnClickListener(null);
    tvRealBuyView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
