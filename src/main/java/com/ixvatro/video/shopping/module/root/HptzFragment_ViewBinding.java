/*
 * Binds the four views of HptzFragment's layout onto its fields when constructed and nulls them
 * again on unbind. The fragment can use its list, refresh container and empty-state views only
 * between those two calls.
 */
package com.ixvatro.video.shopping.module.root;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HptzFragment_ViewBinding implements Unbinder {
  private HptzFragment target;

  @UiThread
  public HptzFragment_ViewBinding(HptzFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view has
    // another type, so the layout must define all four ids.
    target.rv_hptz = Utils.findRequiredViewAsType(source, R.id.rv_hptz, "field 'rv_hptz'", RecyclerView.class);
    target.ref_hp_layout = Utils.findRequiredViewAsType(source, R.id.ref_hp_layout, "field 'ref_hp_layout'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty_content = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tv_empty_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HptzFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_hptz = null;
    target.ref_hp_layout = null;
    target.ll_empty = null;
    target.tv_empty_content = null;
  }
}
