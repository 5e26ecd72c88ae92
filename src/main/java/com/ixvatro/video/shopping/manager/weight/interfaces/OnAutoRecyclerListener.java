// Written anew: the first commit uses this interface but has no file for it; it holds what its implementers and callers use.
package com.ixvatro.video.shopping.manager.weight.interfaces;

/**
 * Told where an auto-playing list comes to rest after a scroll up, a scroll down, or when idle.
 */
public interface OnAutoRecyclerListener {
    void recyclerUpSlide(int position);

    void recyclerDownSlide(int position);

    void recyclerIdel(int position);
}
