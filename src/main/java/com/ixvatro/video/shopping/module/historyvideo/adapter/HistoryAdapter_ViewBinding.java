/*
 * Butter Knife binding that points HistoryAdapter's icon and tvTime at the iv_item_history and
 * tv_item_history_time views inside a given row view. It has only the (target, source)
 * constructor, so the caller supplies the row.
 */
package com.ixvatro.video.shopping.module.historyvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class HistoryAdapter_ViewBinding implements Unbinder {
  private HistoryAdapter target;

  @UiThread
  public HistoryAdapter_ViewBinding(HistoryAdapter target, View source) {
    this.target = target;

    // Throws when the row layout lacks either id or holds a view of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_history, "field 'icon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_history_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter target = this.target;
    // unbind is one-shot per binding: it clears target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvTime = null;
  }
}
