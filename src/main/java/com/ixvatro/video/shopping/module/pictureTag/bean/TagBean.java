// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pictureTag.bean;

/**
 * A mutable ITagBean whose setters replace their field exactly as given, with no checks.
 */
public class TagBean implements ITagBean {
    /**
     * id is not checked for uniqueness; updateTagViews shows every bean, duplicates included.
     */
    private int id;
    private String name;
    private String url;
    private int direction;
    /**
     * sx and sy are stored unchecked; PictureTagFrameLayout later reads 0.5 as half the picture
     * and 50 as 50 percent, which is the same point.
     */
    private float sx;
    private float sy;
    private String act;
    private String goodsId;
    private String suppId;
    private String featureId;

    /**
     * Sets every field except featureId, which stays null until setFeatureId is called.
     */
    public TagBean(int id, String name, String url, int direction, float sx, float sy, String act, String goodsId, String suppId) {
        this.id = id;
        // name becomes the label text in PictureTagFrameLayout; a null name shows an empty label.
        this.name = name;
        this.url = url;
        this.direction = direction;
        this.sx = sx;
        this.sy = sy;
        this.act = act;
        this.goodsId = goodsId;
        this.suppId = suppId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getDirection() {
        return direction;
    }

    @Override
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public float getSx() {
        return sx;
    }

    @Override
    public void setSx(float sx) {
        this.sx = sx;
    }

    @Override
    public float getSy() {
        return sy;
    }

    @Override
    public void setSy(float sy) {
        this.sy = sy;
    }

    @Override
    public String getAct() {
        return act;
    }

    @Override
    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String getSuppId() {
        return suppId;
    }

    @Override
    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    /**
     * setFeatureId is the only way featureId gets a value.
     */
    @Override
    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }
}
