/*
 * Binds the four view fields of VideoPreViewActivity to their views by resource id and clears them
 * again in unbind. The lookup root is either the activity's window decor view or a view passed in
 * by the caller.
 */
package com.ixvatro.video.shopping.module.videPreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class VideoPreViewActivity_ViewBinding implements Unbinder {
  private VideoPreViewActivity target;

  @UiThread
  public VideoPreViewActivity_ViewBinding(VideoPreViewActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreViewActivity_ViewBinding(VideoPreViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.pvVideoView = Utils.findRequiredViewAsType(source, R.id.pv_videoView, "field 'pvVideoView'", PLVideoView.class);
    target.ivCoverView = Utils.findRequiredViewAsType(source, R.id.iv_coverView, "field 'ivCoverView'", ImageView.class);
    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loadingView, "field 'llLoadingView'", LinearLayout.class);
    target.flVideoPreview = Utils.findRequiredViewAsType(source, R.id.fl_video_preview, "field 'flVideoPreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreViewActivity target = this.target;
    // target is nulled below, so a second unbind call reaches this throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its views after unbinding.
    target.pvVideoView = null;
    target.ivCoverView = null;
    target.llLoadingView = null;
    target.flVideoPreview = null;
  }
}
