/*
 * Wires a TreasureSharePopupWindow to its layout: the constructor looks up seven views in source,
 * stores them on the popup's fields and gives three of them a click listener that forwards to
 * onViewClicked, and unbind later clears the same fields and listeners. The constructor must run
 * before the popup's views are used, and unbind may run only once.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

/**
 * Binds the three share targets of TreasureSharePopupWindow and routes their clicks to onViewClicked.
 */
public class TreasureSharePopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and refused.
   */
  private TreasureSharePopupWindow target;

  /**
   * Kept only so unbind can detach the click listeners from these three views.
   */
  private View view7f0800a7;
  private View view7f0800b8;
  private View view7f0800b2;

  @UiThread
  public TreasureSharePopupWindow_ViewBinding(final TreasureSharePopupWindow target, View source) {
    this.target = target;

    View view;
    // The string describes the field for the error raised when source has no view with this id.
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
    target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
    view7f0800a7 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is done; all
    // three rows call the same onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
    target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
    target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
    view7f0800b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureSharePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQq = null;
    target.rlShareQq = null;
    target.ivMoment = null;
    target.rlShareWechatMoment = null;
    target.ivFriend = null;
    target.rlShareWechat = null;
    target.llShare = null;

    // Removing the listeners drops their reference to the popup, so these views no longer keep it
    // reachable.
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
  }
}
