/*
 * Holds one shop's header data in a cart: id, name, logo, three boolean flags and two nested
 * objects. Callers exchange them through getters and setters with no validation, so unset strings
 * and objects read as null.
 */
package com.ixvatro.video.shopping.module.shopCart.newentity;

public class ShopBean {

    private String shopId;
    private String shopName;
    /**
     * All three boolean flags start false until set, so an unset shop reads as not saleable, not
     * cross-border and with state false.
     */
    private boolean isCanSale;//商店是否支持销售
    private boolean state;
    private boolean isCrossBorder;//跨境商店
    private FavourableList favourableList;
    private String shopLogo;
    private TotalBean total;

    public boolean isCrossBorder() {
        return isCrossBorder;
    }

    /**
     * Boolean setters drop the is prefix: the property is crossBorder while the field keeps the
     * name isCrossBorder, and likewise canSale for isCanSale.
     */
    public void setCrossBorder(boolean crossBorder) {
        isCrossBorder = crossBorder;
    }

    public boolean isCanSale() {
        return isCanSale;
    }

    public void setCanSale(boolean canSale) {
        isCanSale = canSale;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public FavourableList getFavourableList() {
        return favourableList;
    }

    public void setFavourableList(FavourableList favourableList) {
        this.favourableList = favourableList;
    }
}
