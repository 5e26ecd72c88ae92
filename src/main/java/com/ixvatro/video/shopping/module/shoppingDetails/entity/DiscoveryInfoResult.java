/*
 * A serializable holder of two strings, discoveryone and discoverynum, each stored and returned
 * unchanged, with no null default and no parsing, so any numeric use needs the caller to convert
 * the text first.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

public class DiscoveryInfoResult implements Serializable {
    private String discoveryone;
    private String discoverynum;


    public String getDiscoveryone() {
        return discoveryone;
    }

    public void setDiscoveryone(String discoveryone) {
        this.discoveryone = discoveryone;
    }

    public String getDiscoverynum() {
        return discoverynum;
    }

    public void setDiscoverynum(String discoverynum) {
        this.discoverynum = discoverynum;
    }
}
