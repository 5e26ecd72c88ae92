// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.utils;

import com.ixvatro.video.shopping.manager.constant.FlagConstant;

/**
 * Wraps one FlagConstant.EVENT value. The constructor sets it and setEvent may replace it.
 */
public class BaseEventData {
    /**
     * Null when the constructor was given null.
     */
    private FlagConstant.EVENT event;

    public FlagConstant.EVENT getEvent() {
        return event;
    }

    public void setEvent(FlagConstant.EVENT event) {
        this.event = event;
    }

    public BaseEventData(FlagConstant.EVENT event) {
        this.event = event;
    }
}
