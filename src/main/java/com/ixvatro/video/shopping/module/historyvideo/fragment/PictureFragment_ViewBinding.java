/*
 * The constructor finds the grid and the text view by id inside source and writes them into the
 * fragment's fields, and unbind sets those fields back to null so the fragment no longer holds its
 * old views.
 */
package com.ixvatro.video.shopping.module.historyvideo.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

/**
 * Binds the grid and the empty text of PictureFragment (and of VideoFragment, which extends it).
 */
public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  @UiThread
  public PictureFragment_ViewBinding(PictureFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different class; the quoted text names the
    // field in that error.
    target.gvHistoryVideo = Utils.findRequiredViewAsType(source, R.id.gv_history_video, "field 'gvHistoryVideo'", GridView.class);
    target.tvHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.tv_history_empty, "field 'tvHistoryEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvHistoryVideo = null;
    target.tvHistoryEmpty = null;
  }
}
