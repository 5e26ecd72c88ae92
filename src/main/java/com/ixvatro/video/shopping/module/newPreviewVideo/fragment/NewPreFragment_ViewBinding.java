/*
 * Connects NewPreFragment's five annotated fields to the views inside the fragment's layout root,
 * and clears them again in unbind. Each lookup fails at bind time if its id is missing or has the
 * wrong type, so the layout must contain all five views.
 */
package com.ixvatro.video.shopping.module.newPreviewVideo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class NewPreFragment_ViewBinding implements Unbinder {
  private NewPreFragment target;

  @UiThread
  public NewPreFragment_ViewBinding(NewPreFragment target, View source) {
    this.target = target;

    target.pvVideoView = Utils.findRequiredViewAsType(source, R.id.pv_videoView, "field 'pvVideoView'", PLVideoView.class);
    target.ivCoverView = Utils.findRequiredViewAsType(source, R.id.iv_coverView, "field 'ivCoverView'", ImageView.class);
    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loadingView, "field 'llLoadingView'", LinearLayout.class);
    target.flVideoPreview = Utils.findRequiredViewAsType(source, R.id.fl_video_preview, "field 'flVideoPreview'", FrameLayout.class);
    target.flPicPreviews = Utils.findRequiredViewAsType(source, R.id.fl_pic_preview, "field 'flPicPreviews'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPreFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.pvVideoView = null;
    target.ivCoverView = null;
    target.llLoadingView = null;
    target.flVideoPreview = null;
    target.flPicPreviews = null;
  }
}
