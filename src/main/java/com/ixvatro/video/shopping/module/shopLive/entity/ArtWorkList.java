// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.artzone.entity.ArtZoneProductShowList;

/**
 * An artwork shown in a live shop room: the same JSON as an art zone's product.
 */
public class ArtWorkList extends ArtZoneProductShowList {
}
