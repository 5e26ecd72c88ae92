// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pictureTag.bean;

import java.util.List;

public class IChooserModel {
    private double height;
    private List<ITagBean> id;
    private double width;
    private String url;

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public List<ITagBean> getId() {
        return id;
    }

    public void setId(List<ITagBean> id) {
        this.id = id;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
