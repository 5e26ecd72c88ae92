// Stand-in for PLDroidPlayer's com.pili.pldroid.player.widget.PLVideoView: a FrameLayout over a
// SurfaceView; playback is reported as PLBaseVideoView describes (no decoding).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class PLVideoView extends PLBaseVideoView {
    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    View createRenderView(Context context) {
        return new SurfaceView(context);
    }

    public SurfaceView getSurfaceView() {
        return (SurfaceView) getRenderView();
    }

    public void setZOrderOnTop(boolean onTop) {
        getSurfaceView().setZOrderOnTop(onTop);
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        getSurfaceView().setZOrderMediaOverlay(isMediaOverlay);
    }
}
