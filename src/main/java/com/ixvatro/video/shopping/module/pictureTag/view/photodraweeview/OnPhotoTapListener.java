// Written anew: the first commit uses this interface but has no file for it; it holds what its implementers and callers use.
package com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview;

import android.view.View;

/**
 * Told of a tap on a picture, with x and y as fractions (0..1) of the picture's width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
