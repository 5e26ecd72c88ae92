/*
 * Adds no behaviour of its own: each constructor passes its arguments unchanged to ZoomImageView,
 * so zoom, pan and tap handling all live in that superclass.
 */
package com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvatro.video.shopping.module.shoppingDetails.weight.ZoomImageView;

/**
 * The zoomable picture of a find-post preview page (loaded with Glide): ZoomImageView's pinch,
 * double-tap and pan, with a single tap delivered to the view's OnClickListener.
 */
public class PhotoView extends ZoomImageView {

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form when the view is declared in a layout file, so it must stay
     * for XML use.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
