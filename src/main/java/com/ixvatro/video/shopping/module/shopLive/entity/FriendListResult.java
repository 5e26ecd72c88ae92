/*
 * Bundles a friend list with share data, a count and partner shops. getList and getFriendslist
 * read the same list field, and both setters write it, so either pair of accessors fills the
 * other.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

import java.util.ArrayList;
import java.util.List;

public class FriendListResult {

    private ShareInfo       shareInfo;
    private List<FriendListBean> list;
    private String          shareUrl;
    private int             onShoppingNum;
    private List<PartnerSuppliertList> partnerSupplierList;

    /**
     * On null returns a new empty list each call without storing it, so items added to that result
     * are lost; call setPartnerSupplierList to keep them.
     */
    public List<PartnerSuppliertList> getPartnerSupplierList() {
        if (partnerSupplierList == null) {
            return new ArrayList<>();
        }
        return partnerSupplierList;
    }

    public void setPartnerSupplierList(List<PartnerSuppliertList> partnerSupplierList) {
        this.partnerSupplierList = partnerSupplierList;
    }

    /**
     * Returns the stored object, which may be null; no fallback is applied.
     */
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<FriendListBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<FriendListBean> list) {
        this.list = list;
    }

    public int getOnShoppingNum() {
        return onShoppingNum;
    }

    public void setOnShoppingNum(int onShoppingNum) {
        this.onShoppingNum = onShoppingNum;
    }

    /**
     * Same field and the same null handling as getList.
     */
    public List<FriendListBean> getFriendslist() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setFriendslist(List<FriendListBean> list) {
        this.list = list;
    }
}
