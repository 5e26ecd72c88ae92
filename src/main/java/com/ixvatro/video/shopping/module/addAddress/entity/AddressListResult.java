// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.addAddress.entity;

import com.ixvatro.video.shopping.module.editAddress.entity.AddressBean;

import java.util.List;

/**
 * Wraps a list of AddressBean under the name region; the same list reference is stored and
 * returned, and it stays null until set.
 */
public class AddressListResult {
    private List<AddressBean> region;

    public List<AddressBean> getRegion() {
        return region;
    }

    public void setRegion(List<AddressBean> region) {
        this.region = region;
    }
}
