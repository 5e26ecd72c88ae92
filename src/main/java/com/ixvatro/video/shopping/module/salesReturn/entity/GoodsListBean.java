// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.salesReturn.entity;

import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;

import java.io.Serializable;

/**
 * A goods line of an order being returned; the same bean as an order's OrderDetailsResult.GoodsListBean.
 */
public class GoodsListBean extends OrderDetailsResult.GoodsListBean {
}
