/*
 * Serializable holder for one channel entry: a background width and height, two image values and a
 * type. All are kept as strings with plain getters and setters and no checks. Code that sizes a
 * view from the width or height must parse them itself and handle null or non-numeric text.
 */
package com.ixvatro.video.shopping.module.orderTj.entity;

import java.io.Serializable;

public class  ChannelBean implements Serializable {

    private String bgWidth;
    private String bgHeight;
    private String imageBg;
    private String imageEnter;
    private String type;

    public String getBgWidth() {
        return bgWidth;
    }

    public void setBgWidth(String bgWidth) {
        this.bgWidth = bgWidth;
    }

    public String getBgHeight() {
        return bgHeight;
    }

    public void setBgHeight(String bgHeight) {
        this.bgHeight = bgHeight;
    }

    public String getImageBg() {
        return imageBg;
    }

    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    public String getImageEnter() {
        return imageEnter;
    }

    public void setImageEnter(String imageEnter) {
        this.imageEnter = imageEnter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
