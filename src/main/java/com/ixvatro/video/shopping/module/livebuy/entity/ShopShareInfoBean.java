// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.livebuy.entity;

import com.ixvatro.video.shopping.module.treasule.bean.ShopsInfoBean;

/**
 * A shop's share payload; the same bean as ShopsInfoBean.ShopShareInfoBean, which holds its fields.
 */
public class ShopShareInfoBean extends ShopsInfoBean.ShopShareInfoBean {
}
