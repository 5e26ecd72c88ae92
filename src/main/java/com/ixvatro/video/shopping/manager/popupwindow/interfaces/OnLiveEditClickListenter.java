// Written anew: the first commit uses this interface but has no file for it; it holds what its implementers and callers use.
package com.ixvatro.video.shopping.manager.popupwindow.interfaces;

/**
 * Single-method listener through which a caller passes one content string to its implementer.
 */
public interface OnLiveEditClickListenter {
    void onLiveEditSendClick(String content);
}
