// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pictureTag.bean;

/**
 * A tag laid over a picture: its text, its place (sx, sy) and what a tap on it opens.
 */
public interface ITagBean {
    int getId();

    void setId(int id);

    String getName();

    void setName(String name);

    String getUrl();

    void setUrl(String url);

    int getDirection();

    void setDirection(int direction);

    /**
     * PictureTagFrameLayout reads sx values up to 1 as fractions and larger ones as percentages,
     * then clamps to 0..1.
     */
    float getSx();

    void setSx(float sx);

    /**
     * sy follows the same rule as sx, along the picture's height.
     */
    float getSy();

    void setSy(float sy);

    String getAct();

    void setAct(String act);

    String getGoodsId();

    void setGoodsId(String goodsId);

    String getSuppId();

    void setSuppId(String suppId);

    String getFeatureId();

    void setFeatureId(String featureId);
}
