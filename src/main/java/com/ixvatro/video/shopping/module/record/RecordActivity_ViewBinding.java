/*
 * Butter Knife binding for RecordActivity: the constructor finds each annotated view in the given
 * tree, assigns it to the activity's field, and sends clicks on the back view to onClick. unbind
 * nulls every field, removes the back view's listener and marks the binding as spent, so it works
 * only once.
 */
package com.ixvatro.video.shopping.module.record;

import android.view.View;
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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Kept so that unbind can detach the click listener it set here.
   */
  private View fundBackView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Looks up the views starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.sr_record = Utils.findRequiredViewAsType(source, R.id.sr_record, "field 'sr_record'", SmartRefreshLayout.class);
    // The description names both the field and the onClick method, so the missing-view error shows
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'll_my_fund_back' and method 'onClick'");
    target.ll_my_fund_back = Utils.castView(view, R.id.ll_my_fund_back, "field 'll_my_fund_back'", LinearLayout.class);
    fundBackView = view;
    // The debouncing listener ignores rapid repeated clicks, so the back action is not triggered
    // twice by one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, and onClick chooses the action by its id.
        target.onClick(clicked);
      }
    });
    target.tv_my_toolbar_name = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tv_my_toolbar_name'", TextView.class);
    target.tv_my_toolbar_money = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_money, "field 'tv_my_toolbar_money'", TextView.class);
    target.tv_my_toolbar_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_integral, "field 'tv_my_toolbar_integral'", TextView.class);
    target.ll_my_toolbar_integral = Utils.findRequiredViewAsType(source, R.id.ll_my_toolbar_integral, "field 'll_my_toolbar_integral'", LinearLayout.class);
    target.rlAccoutDetails = Utils.findRequiredViewAsType(source, R.id.rl_accout_details, "field 'rlAccoutDetails'", RelativeLayout.class);
    target.tv_dhjl = Utils.findRequiredViewAsType(source, R.id.tv_dhjl, "field 'tv_dhjl'", TextView.class);
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // Throws on a second call, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the views.
    target.rv_record = null;
    target.sr_record = null;
    target.ll_my_fund_back = null;
    target.tv_my_toolbar_name = null;
    target.tv_my_toolbar_money = null;
    target.tv_my_toolbar_integral = null;
    target.ll_my_toolbar_integral = null;
    target.rlAccoutDetails = null;
    target.tv_dhjl = null;
    target.multi_title = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds a
    // reference to the activity.
    fundBackView.setOnClickListener(null);
    fundBackView = null;
  }
}
