/*
 * Looks up each view the activity marks, assigns it to the matching field, and makes the
 * ll_my_fund_back, ll_qdh and ll_play_game views forward taps to the activity's onClick. Those
 * three views are also kept here, so unbind can detach their listeners. Each lookup fails with a
 * message naming the field, and the method where there is one, if an id is missing or has another
 * type. unbind clears every field, the kept views and the target, and throws IllegalStateException
 * if it is called a second time.
 */
package com.ixvatro.video.shopping.module.weavingbeans;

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

public class WeavingBeansActivity_ViewBinding implements Unbinder {
  private WeavingBeansActivity target;

  private View llMyFundBackView;

  private View llQdhView;

  private View llPlayGameView;

  @UiThread
  public WeavingBeansActivity_ViewBinding(WeavingBeansActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeavingBeansActivity_ViewBinding(final WeavingBeansActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id. Each one is found, cast into the activity field, kept
    // for unbind, and then given its listener.
    View view;
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'llMyFundBack' and method 'onClick'");
    target.llMyFundBack = Utils.castView(view, R.id.ll_my_fund_back, "field 'llMyFundBack'", LinearLayout.class);
    llMyFundBackView = view;
    // DebouncingOnClickListener filters out repeated taps that land before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMyToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tvMyToolbarName'", TextView.class);
    target.tvZdMoney = Utils.findRequiredViewAsType(source, R.id.tv_zd_money, "field 'tvZdMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qdh, "field 'llQdh' and method 'onClick'");
    target.llQdh = Utils.castView(view, R.id.ll_qdh, "field 'llQdh'", LinearLayout.class);
    llQdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_play_game, "field 'llPlayGame' and method 'onClick'");
    target.llPlayGame = Utils.castView(view, R.id.ll_play_game, "field 'llPlayGame'", LinearLayout.class);
    llPlayGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views get no listener and are only looked up and cast.
    target.rvZdmx = Utils.findRequiredViewAsType(source, R.id.rv_zdmx, "field 'rvZdmx'", RecyclerView.class);
    target.srZdmx = Utils.findRequiredViewAsType(source, R.id.sr_zdmx, "field 'srZdmx'", SmartRefreshLayout.class);
    target.imgBaseEmpty = Utils.findRequiredViewAsType(source, R.id.img_base_empty, "field 'imgBaseEmpty'", ImageView.class);
    target.tvBaseEmpty = Utils.findRequiredViewAsType(source, R.id.tv_base_empty, "field 'tvBaseEmpty'", TextView.class);
    target.rlZdmxDetails = Utils.findRequiredViewAsType(source, R.id.rl_zdmx_details, "field 'rlZdmxDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeavingBeansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second call fail at the check above.
    this.target = null;

    target.multi_title = null;
    target.llMyFundBack = null;
    target.tvMyToolbarName = null;
    target.tvZdMoney = null;
    target.llQdh = null;
    target.llPlayGame = null;
    target.rvZdmx = null;
    target.srZdmx = null;
    target.imgBaseEmpty = null;
    target.tvBaseEmpty = null;
    target.rlZdmxDetails = null;

    // Detaching the listeners stops these views from holding the anonymous listener classes, which
    // keep a reference to the activity.
    llMyFundBackView.setOnClickListener(null);
    llMyFundBackView = null;
    llQdhView.setOnClickListener(null);
    llQdhView = null;
    llPlayGameView.setOnClickListener(null);
    llPlayGameView = null;
  }
}
