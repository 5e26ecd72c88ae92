/*
 * Connects BusinessLiveActivity's annotated fields to views found by ID under a root view, and
 * routes clicks on the send label to the activity's onClick through ButterKnife's debouncing
 * listener. unbind then nulls those fields and removes the click listener, and it may run only
 * once per binding.
 */
package com.ixvatro.video.shopping.module.businessLive;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class BusinessLiveActivity_ViewBinding implements Unbinder {
  private BusinessLiveActivity target;

  /**
   * Keeps the send label so unbind can still clear its click listener after the activity's field
   * has been nulled.
   */
  private View view2131299065;

  @UiThread
  public BusinessLiveActivity_ViewBinding(BusinessLiveActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLiveActivity_ViewBinding(final BusinessLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the ID is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.business_videoview = Utils.findRequiredViewAsType(source, R.id.business_videoview, "field 'business_videoview'", PLVideoView.class);
    target.business_recyclerview = Utils.findRequiredViewAsType(source, R.id.business_recyclerview, "field 'business_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_businesslive_send, "field 'tv_businesslive_send' and method 'onClick'");
    target.tv_businesslive_send = Utils.castView(view, R.id.tv_businesslive_send, "field 'tv_businesslive_send'", TextView.class);
    view2131299065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_short = Utils.findRequiredViewAsType(source, R.id.edit_short, "field 'edit_short'", RelativeLayout.class);
    target.business_edit_input = Utils.findRequiredViewAsType(source, R.id.business_edit_input, "field 'business_edit_input'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLiveActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business_videoview = null;
    target.business_recyclerview = null;
    target.tv_businesslive_send = null;
    target.edit_short = null;
    target.business_edit_input = null;

    view2131299065.setOnClickListener(null);
    view2131299065 = null;
  }
}
