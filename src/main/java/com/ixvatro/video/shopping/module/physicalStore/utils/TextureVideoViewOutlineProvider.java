/*
 * Gives a view a round-cornered outline that covers its full current width and height, with one
 * radius fixed at construction.
 */
package com.ixvatro.video.shopping.module.physicalStore.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of a video view (radius in px); the view must clip to its outline.
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The size is read when Android asks for the outline; after a resize, invalidateOutline on
        // the view makes Android ask again.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
