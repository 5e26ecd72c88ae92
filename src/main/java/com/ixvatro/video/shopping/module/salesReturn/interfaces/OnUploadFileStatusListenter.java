/*
 * Single-method callback that hands its implementer one String, named url.
 */
package com.ixvatro.video.shopping.module.salesReturn.interfaces;

public interface OnUploadFileStatusListenter {
    void onUploadFileStatusListenter(String url);
}
