/*
 * Callback for a typed commit value and for a product click at a list position.
 */
package com.ixvatro.video.shopping.module.live.interfaces;

public interface OnCommitListener {

    void OnCommitClick(int type, String value);

    void OnProductClick(String goodsId,String action, int position);
}
