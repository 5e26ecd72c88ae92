/*
 * Binds the five layout views that PreImageFragment uses for its picture and video modes into its
 * fields, and clears them again on unbind. Each lookup throws if the id is missing under source or
 * if the view has another type.
 */
package com.ixvatro.video.shopping.module.findPreViewPicture.fragment;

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

public class PreImageFragment_ViewBinding implements Unbinder {
    private PreImageFragment target;

    @UiThread
    public PreImageFragment_ViewBinding(PreImageFragment target, View source) {
        // Only a root-view constructor exists, so callers must supply the view to search; no click
        // listeners are attached here.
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
        PreImageFragment target = this.target;
        // A second unbind throws because target is already null; after the first call, the
        // fragment's bound fields read null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pvVideoView = null;
        target.ivCoverView = null;
        target.llLoadingView = null;
        target.flVideoPreview = null;
        target.flPicPreviews = null;
    }
}
