// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import com.ixvatro.video.shopping.module.search.entity.SearchShopListBean;

/**
 * A shop in a brand's shop list: the same JSON as a shop in the search results.
 */
public class BrandResultListBean extends SearchShopListBean {
}
