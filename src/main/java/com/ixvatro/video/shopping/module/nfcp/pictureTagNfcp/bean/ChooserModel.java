// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean;

import java.util.List;

public class ChooserModel {
    private int height;
    private int width;
    private List<ITagBean> id;
    private String url;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public List<ITagBean> getId() {
        return id;
    }

    public void setId(List<ITagBean> id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
