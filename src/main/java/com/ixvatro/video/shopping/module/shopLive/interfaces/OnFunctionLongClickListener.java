package com.ixvatro.video.shopping.module.shopLive.interfaces;

import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;

public interface OnFunctionLongClickListener {
    /**
     * Long-press callback with the item and the pressed point's x and y as floats.
     */
    void onToastLongClick(LiveInfo item, float x, float y);
}
