/*
 * Connects SystemNoticeDialog's two annotated fields to views in its layout and sends taps on the
 * "look" view to the no-argument onViewClicked. unbind clears both fields and the listener. The
 * dialog calls ButterKnife.bind with its inflated root, which reaches the two-argument
 * constructor. The one-argument form searches the window's decor view instead. A missing id, or a
 * view of the wrong type, throws with the quoted description.
 */
package com.ixvatro.video.shopping.module.systemNotice.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SystemNoticeDialog_ViewBinding implements Unbinder {
  private SystemNoticeDialog target;

  private View ivLookNoticeInfoView;

  @UiThread
  public SystemNoticeDialog_ViewBinding(SystemNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoticeDialog_ViewBinding(final SystemNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.tvNoticeText = Utils.findRequiredViewAsType(source, R.id.tv_notice_text, "field 'tvNoticeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_look_notice_info, "field 'ivLookNoticeInfo' and method 'onViewClicked'");
    target.ivLookNoticeInfo = Utils.castView(view, R.id.iv_look_notice_info, "field 'ivLookNoticeInfo'", TextView.class);
    // Kept separately so unbind can still detach the listener after the target fields are nulled.
    ivLookNoticeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not forwarded, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeDialog target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeText = null;
    target.ivLookNoticeInfo = null;

    ivLookNoticeInfoView.setOnClickListener(null);
    ivLookNoticeInfoView = null;
  }
}
