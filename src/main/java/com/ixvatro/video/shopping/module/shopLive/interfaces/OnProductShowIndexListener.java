package com.ixvatro.video.shopping.module.shopLive.interfaces;

import com.ixvatro.video.shopping.module.shopLive.entity.ProductPresetIndexResult;

public interface OnProductShowIndexListener {
    /**
     * Passes the chosen ProductPresetIndexResult item to the implementer.
     */
    void onProductShowIndex(ProductPresetIndexResult item);
}
