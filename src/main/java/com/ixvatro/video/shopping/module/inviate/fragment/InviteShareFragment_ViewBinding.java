/*
 * Connects InviteShareFragment's annotated fields and click handler to a view tree. The
 * constructor looks up each view by id and casts it to the field's type. Four of the views also
 * get a listener that forwards to onViewClicked. Those clickable views are kept in their own
 * fields so unbind can detach the listeners. unbind may run only once, and afterwards the
 * fragment's view fields are null.
 */
package com.ixvatro.video.shopping.module.inviate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class InviteShareFragment_ViewBinding implements Unbinder {
  private InviteShareFragment target;

  private View view7f0903ec;

  private View view7f090865;

  private View view7f090758;

  private View view7f09084e;

  @UiThread
  public InviteShareFragment_ViewBinding(final InviteShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string here
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ljyq, "field 'ivLjyq' and method 'onViewClicked'");
    target.ivLjyq = Utils.castView(view, R.id.iv_ljyq, "field 'ivLjyq'", ImageView.class);
    view7f0903ec = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivSchb is only looked up and cast, with no listener, so there is no stored view for it to
    // clear in unbind.
    target.ivSchb = Utils.findRequiredViewAsType(source, R.id.iv_schb, "field 'ivSchb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_schb, "field 'rlSchb' and method 'onViewClicked'");
    target.rlSchb = Utils.castView(view, R.id.rl_schb, "field 'rlSchb'", RelativeLayout.class);
    view7f090865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDms = Utils.findRequiredViewAsType(source, R.id.iv_dms, "field 'ivDms'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dms, "field 'rlDms' and method 'onViewClicked'");
    target.rlDms = Utils.castView(view, R.id.rl_dms, "field 'rlDms'", RelativeLayout.class);
    view7f090758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivQtfx = Utils.findRequiredViewAsType(source, R.id.iv_qtfx, "field 'ivQtfx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qtfx, "field 'rlQtfx' and method 'onViewClicked'");
    target.rlQtfx = Utils.castView(view, R.id.rl_qtfx, "field 'rlQtfx'", RelativeLayout.class);
    view7f09084e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBgColorShare = Utils.findRequiredViewAsType(source, R.id.rl_bg_color_share, "field 'rlBgColorShare'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShareFragment target = this.target;
    // Because target is cleared on the first call, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLjyq = null;
    target.ivSchb = null;
    target.rlSchb = null;
    target.ivDms = null;
    target.rlDms = null;
    target.ivQtfx = null;
    target.rlQtfx = null;
    target.rlBgColorShare = null;

    // Listeners are removed through the stored views, because the fragment's fields were already
    // set to null above.
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f090865.setOnClickListener(null);
    view7f090865 = null;
    view7f090758.setOnClickListener(null);
    view7f090758 = null;
    view7f09084e.setOnClickListener(null);
    view7f09084e = null;
  }
}
