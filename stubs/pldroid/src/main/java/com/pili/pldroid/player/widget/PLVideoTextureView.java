// Stand-in for PLDroidPlayer's com.pili.pldroid.player.widget.PLVideoTextureView: a FrameLayout over a
// TextureView; playback is reported as PLBaseVideoView describes (no decoding).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class PLVideoTextureView extends PLBaseVideoView {
    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    View createRenderView(Context context) {
        return new TextureView(context);
    }

    public TextureView getTextureView() {
        return (TextureView) getRenderView();
    }
}
