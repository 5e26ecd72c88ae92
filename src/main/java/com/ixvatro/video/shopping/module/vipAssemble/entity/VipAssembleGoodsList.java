/*
 * Holds a picture's width and height, where getPicWidth and getPicHeight read the fields written
 * by setWidth and setHeight.
 */
package com.ixvatro.video.shopping.module.vipAssemble.entity;

public class VipAssembleGoodsList {



    private int width;
    private int height;


    public int getPicWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getPicHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
