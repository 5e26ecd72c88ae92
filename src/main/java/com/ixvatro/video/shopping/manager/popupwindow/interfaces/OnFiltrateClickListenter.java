// Written anew: the first commit uses this interface but has no file for it; it holds what its implementers and callers use.
package com.ixvatro.video.shopping.manager.popupwindow.interfaces;

import com.ixvatro.video.shopping.module.classify.entity.FiltrateResult;

/**
 * Single-method listener through which a caller passes one FiltrateResult to its implementer;
 * nothing is returned.
 */
public interface OnFiltrateClickListenter {
    void onFiltrateItemClick(FiltrateResult filtrateResult);
}
