// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.myTreasureSale.entity;

/**
 * Adds nothing to the treasule bean; it only gives that type a name in this package.
 */
public class GoodsInfoBean extends com.ixvatro.video.shopping.module.treasule.bean.GoodsInfoBean {
}
