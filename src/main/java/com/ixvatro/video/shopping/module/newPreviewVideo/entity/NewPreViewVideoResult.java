/*
 * Serializable carrier for the preview screen's intent extra: the items to page through, the shop
 * id for the shop button, and two flags. isAfterSale hides the shop button; isSuYuan picks its
 * icon and decides whether it opens CountryActivity or the shop live page.
 */
package com.ixvatro.video.shopping.module.newPreviewVideo.entity;

import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;

import java.io.Serializable;
import java.util.List;

public class NewPreViewVideoResult implements Serializable {
    private List<PhotoDetailResult> photoDetail;
    private String shopId;
    private boolean isAfterSale;

    private boolean isSuYuan;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<PhotoDetailResult> getPhotoDetail() {
        return photoDetail;
    }

    public void setPhotoDetail(List<PhotoDetailResult> photoDetail) {
        this.photoDetail = photoDetail;
    }

    public boolean isAfterSale() {
        return isAfterSale;
    }

    public void setAfterSale(boolean afterSale) {
        isAfterSale = afterSale;
    }

    public boolean isSuYuan() {
        return isSuYuan;
    }

    public void setSuYuan(boolean suYuan) {
        isSuYuan = suYuan;
    }
}
