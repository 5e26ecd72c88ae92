/*
 * One row of a multi-type list adapter. getItemType returns whatever setItemType stored (0 by
 * default), and the adapter uses that value to choose the row's layout. The row carries a generic
 * list t, optional payload objects (HomeDataObject, HomeShopListBean, GroupHmObjectResult),
 * several boolean flags and a FragmentManager. Only getT substitutes a value for null; the other
 * object getters may return null.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeData<T> implements MultiItemEntity {
    private List<T> t;
    private HomeDataObject homeDataObject;
    private HomeShopListBean homeShopListBean;
    /**
     * isVideoPlay and isPlay are independent flags; nothing here links or syncs them.
     */
    private boolean isVideoPlay;
    private  int itemType;
    private boolean isGuangjie;
    private boolean isPlay;
    public GroupHmObjectResult getGroupObjectResult() {
        return groupObjectResult;
    }

    private GroupHmObjectResult groupObjectResult;

    /**
     * A fresh empty list is returned while t is null and is not stored, so adding to it does not
     * change the row.
     */
    public List<T> getT() {
        if (t == null) {
            return new ArrayList<>();
        }
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public HomeDataObject getHomeDataObject() {
        return homeDataObject;
    }

    public void setHomeDataObject(HomeDataObject homeDataObject) {
        this.homeDataObject = homeDataObject;
    }

    public HomeShopListBean getHomeShopListBean() {
        return homeShopListBean;
    }

    public void setHomeShopListBean(HomeShopListBean homeShopListBean) {
        this.homeShopListBean = homeShopListBean;
    }

    public void setGroupObjectResult(GroupHmObjectResult groupObjectResult) {
        this.groupObjectResult = groupObjectResult;
    }

    public boolean isVideoPlay() {
        return isVideoPlay;
    }

    public void setVideoPlay(boolean videoPlay) {
        isVideoPlay = videoPlay;
    }

    public boolean isGuangjie() {
        return isGuangjie;
    }

    public void setGuangjie(boolean guangjie) {
        isGuangjie = guangjie;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Holds a reference to an Android FragmentManager, so this row keeps that manager reachable
     * for as long as the row itself is referenced.
     */
    private FragmentManager fragmentManager;

}
