package com.ixvatro.video.shopping.module.shopLive.interfaces;

import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;

public interface OnFunctionLongClickListener {
    /**
     * Long-press callback with the item, the video height and the video angle as floats.
     */
    void onToastLongClick(LiveInfo item, float videoHeight, float videoAngle);
}
