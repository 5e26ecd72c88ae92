// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

/**
 * A goods entry of a live room or a refund; a quick-buy GoodsList with the live-room fields.
 */
public class GoodsList extends com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.GoodsList {
    /**
     * This class shares its simple name with its superclass, which is why the extends clause is
     * fully qualified, and code importing both must qualify one; presetIndex reads 0 when unset,
     * the same as index 0.
     */
    private int presetIndex;
    private String productImage;
    /**
     * Null until set; stored as given, with no check against any attribute list.
     */
    private String defaultAttrName;
    /**
     * goods_name and goods_thumb sit beside productImage as separate fields, and nothing keeps
     * them in step.
     */
    private String goods_name;
    private String goods_thumb;
    /**
     * Zero when unset; it is an int, so callers test it with ==.
     */
    private int type;
    private String watermarkImg;
    /**
     * False until setCustomGoods(true) is called.
     */
    private boolean customGoods;
    private String goods_id;
    /**
     * A price as text, null until set; parse it before any arithmetic, e.g. new
     * BigDecimal("12.50") times 2 gives 25.00.
     */
    private String back_goods_price;
    /**
     * Null until set; a String id kept separately from goods_id, so it is compared with equals.
     */
    private String back_id;

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getDefaultAttrName() {
        return defaultAttrName;
    }

    public void setDefaultAttrName(String defaultAttrName) {
        this.defaultAttrName = defaultAttrName;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public boolean isCustomGoods() {
        return customGoods;
    }

    public void setCustomGoods(boolean customGoods) {
        this.customGoods = customGoods;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBack_goods_price() {
        return back_goods_price;
    }

    public void setBack_goods_price(String back_goods_price) {
        this.back_goods_price = back_goods_price;
    }

    public String getBack_id() {
        return back_id;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }
}
