/*
 * Pairs a desc text with zhibiNum, held as a String; both getters return "" for null, so numeric
 * parsing must handle an empty value.
 */
package com.ixvatro.video.shopping.manager.model;

public class ProductsGiftZb{
    private String desc;
    private String zhibiNum;

    public String getDesc() {
        return desc==null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getZhibiNum() {
        return zhibiNum==null?"":zhibiNum;
    }

    public void setZhibiNum(String zhibiNum) {
        this.zhibiNum = zhibiNum;
    }
}
