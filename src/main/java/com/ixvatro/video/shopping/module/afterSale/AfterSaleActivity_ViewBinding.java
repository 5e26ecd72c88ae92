/*
 * Connects AfterSaleActivity's annotated view fields and its onViewClicked handler to the views of
 * its layout, and clears them again on unbind. The constructor looks up each view by id under a
 * root view, and the required lookups throw if a view is missing or has the wrong type. The two
 * clickable views get listeners that forward to onViewClicked. unbind nulls every field, detaches
 * both listeners and throws if called a second time.
 */
package com.ixvatro.video.shopping.module.afterSale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards means the bindings have been cleared.
   */
  private AfterSaleActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View rlTopGoodsView;

  private View tvCommitAfterSaleView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // The window's decor view is used as the root, so every view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    // The lookup and the cast are done in separate steps because the same view is needed both for
    // the field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.rl_top_goods, "field 'rlTopGoods' and method 'onViewClicked'");
    target.rlTopGoods = Utils.castView(view, R.id.rl_top_goods, "field 'rlTopGoods'", RelativeLayout.class);
    rlTopGoodsView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the view to onViewClicked so it can branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAfterSaleContent = Utils.findRequiredViewAsType(source, R.id.et_after_sale_content, "field 'etAfterSaleContent'", EditText.class);
    target.cvAfterSaleContent = Utils.findRequiredViewAsType(source, R.id.cv_after_sale_content, "field 'cvAfterSaleContent'", CardView.class);
    target.rvAfterSalePic = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_pic, "field 'rvAfterSalePic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_after_sale, "field 'tvCommitAfterSale' and method 'onViewClicked'");
    target.tvCommitAfterSale = Utils.castView(view, R.id.tv_commit_after_sale, "field 'tvCommitAfterSale'", TextView.class);
    tvCommitAfterSaleView = view;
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
    AfterSaleActivity target = this.target;
    // A second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.rlTopGoods = null;
    target.etAfterSaleContent = null;
    target.cvAfterSaleContent = null;
    target.rvAfterSalePic = null;
    target.tvCommitAfterSale = null;

    // Removing the listeners drops their references to the activity, and nulling the stored views
    // ends this object's hold on the layout.
    rlTopGoodsView.setOnClickListener(null);
    rlTopGoodsView = null;
    tvCommitAfterSaleView.setOnClickListener(null);
    tvCommitAfterSaleView = null;
  }
}
