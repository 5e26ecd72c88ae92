/*
 * Wraps a list of CountryList entries together with a ShopShareInfoBean; both getters return
 * whatever was set, including null.
 */
package com.ixvatro.video.shopping.module.country.entity;

import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;

import java.util.List;

public class YuanchandiResult {

    private List<CountryList> list;

    private ShopShareInfoBean shareInfo;

    /**
     * Unlike CountryList.getXunhang, this does not substitute an empty list, so callers check for
     * null before iterating.
     */
    public List<CountryList> getList() {
        return list;
    }

    public void setList(List<CountryList> list) {
        this.list = list;
    }

    public ShopShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShopShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }
}
