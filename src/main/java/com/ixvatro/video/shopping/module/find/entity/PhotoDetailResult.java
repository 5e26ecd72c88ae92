// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoDetailResult implements Serializable {
    /**
     * jumpUrl and picUrl are returned exactly as stored, with no checks, and are null until set.
     */
    private String jumpUrl;
    private String type;
    private String height;
    private String picUrl;
    private String width;
    private List<PhotoDetailListBean> list;
    private int id;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * The setters for type, width and height take text, but the getters with the same names return
     * int. The raw text is stored and converted only when it is read.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public List<PhotoDetailListBean> getList() {
        return list;
    }

    public void setList(List<PhotoDetailListBean> list) {
        this.list = list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * type, width and height come as text; the screens read them as numbers ("" or bad text reads 0).
     */
    public int getType() {
        return toInt(type);
    }

    public int getWidth() {
        return toInt(width);
    }

    public int getHeight() {
        return toInt(height);
    }

    /**
     * Shared by the three int getters, so all three treat bad input the same way.
     */
    private static int toInt(String value) {
        try {
            // The text is read as a double and cut toward zero: "12.7" gives 12 and "-3.9" gives
            // -3. A null value makes parseDouble throw NullPointerException, which is caught and
            // also reads 0.
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
