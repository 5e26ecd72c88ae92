/*
 * Generic row model for a multi-type list: getItemType reports the stored itemType, which the
 * library's multi-item adapter uses to pick a row layout. Each row can carry a list of T, an
 * NfcpDataObject, a HomeShopListBean and several boolean flags. All of these are stored and
 * returned as given, with no checks.
 */
package com.ixvatro.video.shopping.module.nfcp.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NfcpData<T> implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called, so rows left unset all share the type-0 layout.
     */
    private int itemType;
    /**
     * The element type is fixed per instance by the type parameter. The getter returns the stored
     * reference, not a copy.
     */
    private List<T> t;
    private NfcpDataObject nfcpDataObject;

    /**
     * Every boolean flag here defaults to false and is only stored and returned; nothing in this
     * class ties the flags to each other or to itemType.
     */
    private boolean isPlay;

    private boolean isMap;
    private boolean isVideoPlay;

    private HomeShopListBean homeShopListBean;

    private boolean isVideo;

    private boolean tablayout;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public NfcpDataObject getNfcpDataObject() {
        return nfcpDataObject;
    }

    public void setNfcpDataObject(NfcpDataObject nfcpDataObject) {
        this.nfcpDataObject = nfcpDataObject;
    }
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isMap() {
        return isMap;
    }

    public void setMap(boolean map) {
        isMap = map;
    }



    public boolean isVideoPlay() {
        return isVideoPlay;
    }

    public void setVideoPlay(boolean videoPlay) {
        isVideoPlay = videoPlay;
    }

    public HomeShopListBean getHomeShopListBean() {
        return homeShopListBean;
    }

    public void setHomeShopListBean(HomeShopListBean homeShopListBean) {
        this.homeShopListBean = homeShopListBean;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isTablayout() {
        return tablayout;
    }

    public void setTablayout(boolean tablayout) {
        this.tablayout = tablayout;
    }
}
