/*
 * Describes one area by an image string, a name and an int preset index; the string getters turn
 * null into "" so callers need no null check.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class AreaList {
    private String   area_image;
    private String   area_name;
    private int presetIndex;


    public String getArea_image() {
        return area_image==null?"":area_image;
    }

    public void setArea_image(String area_image) {
        this.area_image = area_image;
    }

    public String getArea_name() {
        return area_name==null?"":area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Reads 0 when never set.
     */
    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }
}
