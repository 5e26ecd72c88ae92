/*
 * Callback for two click kinds: a shop category id, or a marker's feature id.
 */
package com.ixvatro.video.shopping.module.nfcp.controller;

public interface OnNfcpShopListClassifyClickListener {
    void shopClassifyClick(String shopClassifyId);

    void shopMarkerClick(String featureId);
}
