/*
 * Connects five views of HptzActivity's layout to its fields and nulls them again on unbind. The
 * views are found under the window's decor view by default, and each lookup throws if the id is
 * missing or has the wrong type. No click listeners are attached here.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HptzActivity_ViewBinding implements Unbinder {
  private HptzActivity target;

  @UiThread
  public HptzActivity_ViewBinding(HptzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HptzActivity_ViewBinding(HptzActivity target, View source) {
    this.target = target;

    target.rvHptz = Utils.findRequiredViewAsType(source, R.id.rv_hptz, "field 'rvHptz'", RecyclerView.class);
    target.srHptz = Utils.findRequiredViewAsType(source, R.id.sr_hptz, "field 'srHptz'", SmartRefreshLayout.class);
    target.imgBaseEmpty = Utils.findRequiredViewAsType(source, R.id.img_base_empty, "field 'imgBaseEmpty'", ImageView.class);
    target.tvBaseEmpty = Utils.findRequiredViewAsType(source, R.id.tv_base_empty, "field 'tvBaseEmpty'", TextView.class);
    target.rlEmptyGangup = Utils.findRequiredViewAsType(source, R.id.rl_empty_gangup, "field 'rlEmptyGangup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HptzActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHptz = null;
    target.srHptz = null;
    target.imgBaseEmpty = null;
    target.tvBaseEmpty = null;
    target.rlEmptyGangup = null;
  }
}
