// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.luckdraw.entity;

import com.ixvatro.video.shopping.module.treasule.bean.ShopsInfoBean;

/**
 * A share payload (title, text, picture, link); the same bean as ShopsInfoBean.ShopShareInfoBean.
 */
public class ShareInfo extends ShopsInfoBean.ShopShareInfoBean {
}
