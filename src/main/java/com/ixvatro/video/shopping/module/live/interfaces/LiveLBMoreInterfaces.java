/*
 * Single-method callback that LiveLBMoreUtils and LiveLBMoreGridUtils call with the entity of the
 * tapped row.
 */
package com.ixvatro.video.shopping.module.live.interfaces;

import com.ixvatro.video.shopping.module.live.entity.LiveMoreEntity;

public interface LiveLBMoreInterfaces {
    /**
     * 详情点击回调
     * @param liveMoreEntity
     */
    void liveLbClickAction(LiveMoreEntity liveMoreEntity);
}
