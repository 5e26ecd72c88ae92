// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

/**
 * Adds no members; it is ShareInfo under a separate type name.
 */
public class JoinRoomShare extends ShareInfo {
}
