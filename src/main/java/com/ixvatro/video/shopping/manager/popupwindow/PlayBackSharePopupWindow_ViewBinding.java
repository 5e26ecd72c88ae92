/*
 * Butter Knife binding for PlayBackSharePopupWindow. The constructor fills the target's fourteen
 * view fields from source by id. Four of those views get debounced click listeners, and all four
 * forward to onViewClicked. unbind() clears the fields, detaches the listeners and may run only
 * once.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PlayBackSharePopupWindow_ViewBinding implements Unbinder {
  private PlayBackSharePopupWindow target;

  /**
   * These hold the four clickable views so unbind() can remove their listeners after the target's
   * fields have been nulled.
   */
  private View ivSaveLayoutView;

  private View rlShareQqView;

  private View rlShareWechatView;

  private View rlShareWechatMomentView;

  @UiThread
  public PlayBackSharePopupWindow_ViewBinding(PlayBackSharePopupWindow target, View source) {
    this.target = target;

    target.ivFindInfoCode = Utils.findRequiredViewAsType(source, R.id.iv_find_info_code, "field 'ivFindInfoCode'", ImageView.class);
    View view;
    // For clickable views the lookup and the cast are separate steps, so the raw View can be kept
    // and given a listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_save_layout, "field 'ivSaveLayout' and method 'onViewClicked'");
    target.ivSaveLayout = Utils.castView(view, R.id.iv_save_layout, "field 'ivSaveLayout'", ImageView.class);
    ivSaveLayoutView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the first click's
    // handling has been posted back to the main thread. A quick double tap therefore reaches
    // onViewClicked once, rather than sharing or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFindShare = Utils.findRequiredViewAsType(source, R.id.rl_find_share, "field 'rlFindShare'", RelativeLayout.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
    target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
    rlShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
    target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
    rlShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
    target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
    rlShareWechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.ivShopInfo = Utils.findRequiredViewAsType(source, R.id.iv_shop_info, "field 'ivShopInfo'", ImageView.class);
    target.rlSaveShareInfo = Utils.findRequiredViewAsType(source, R.id.rl_save_share_info, "field 'rlSaveShareInfo'", RelativeLayout.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackSharePopupWindow target = this.target;
    // The target is read into a local first, so its fields can still be cleared after this.target
    // is nulled. A repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFindInfoCode = null;
    target.ivSaveLayout = null;
    target.rlFindShare = null;
    target.ivQq = null;
    target.rlShareQq = null;
    target.ivFriend = null;
    target.rlShareWechat = null;
    target.ivMoment = null;
    target.rlShareWechatMoment = null;
    target.llShare = null;
    target.ivShopInfo = null;
    target.rlSaveShareInfo = null;
    target.tvShareTitle = null;
    target.iv2 = null;

    // The saved views outlive this binding for as long as the layout does. Their anonymous
    // listeners capture target, so removing the listeners drops that reference.
    ivSaveLayoutView.setOnClickListener(null);
    ivSaveLayoutView = null;
    rlShareQqView.setOnClickListener(null);
    rlShareQqView = null;
    rlShareWechatView.setOnClickListener(null);
    rlShareWechatView = null;
    rlShareWechatMomentView.setOnClickListener(null);
    rlShareWechatMomentView = null;
  }
}
