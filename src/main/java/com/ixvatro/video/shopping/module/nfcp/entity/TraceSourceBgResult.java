// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.entity;

/**
 * Holds an int id, an image URL string, and int height and width, the numbers defaulting to 0
 * until set.
 */
public class TraceSourceBgResult {
    private int id;
    private String imgUrl;
    /**
     * Nothing keeps height or width positive, so a caller dividing width by height must handle 0
     * first.
     */
    private int height;
    private int width;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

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
}
