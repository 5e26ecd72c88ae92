// Written anew: the first commit uses this interface but has no file for it; it holds what its implementers and callers use.
package com.ixvatro.video.shopping.manager.weight.flowtaglayout;

/**
 * Asked by a tag layout's adapter which tags start out selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
