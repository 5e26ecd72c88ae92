// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopCart.newentity;

/**
 * Holds one cart line: product ids and display text, a sale flag, a selection flag, a quantity and
 * a price as text. It is not Serializable, unlike the live-room beans, so it cannot travel by Java
 * serialization as it stands.
 */
public class ProductList {
    private String recId;
    private boolean canSale;
    private String productId;
    /**
     * False on a new object, so a line starts unselected until setCheck(true) is called.
     */
    private boolean check;
    /**
     * Zero when unset, which cannot be told apart from an explicit count of zero.
     */
    private int count;
    private String productName;
    /**
     * Text, so a subtotal needs parsing: new BigDecimal("19.90") times a count of 2 gives 39.80,
     * while null throws NullPointerException.
     */
    private String salePrice;
    private String specAttr;
    /**
     * A String despite the is-prefix; its getter is getIsSupportSevenDaysWithoutReason, so callers
     * compare text rather than test a boolean.
     */
    private String isSupportSevenDaysWithoutReason;
    private String thumb;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public boolean isCanSale() {
        return canSale;
    }

    public void setCanSale(boolean canSale) {
        this.canSale = canSale;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSpecAttr() {
        return specAttr;
    }

    public void setSpecAttr(String specAttr) {
        this.specAttr = specAttr;
    }

    public String getIsSupportSevenDaysWithoutReason() {
        return isSupportSevenDaysWithoutReason;
    }

    public void setIsSupportSevenDaysWithoutReason(String isSupportSevenDaysWithoutReason) {
        this.isSupportSevenDaysWithoutReason = isSupportSevenDaysWithoutReason;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
