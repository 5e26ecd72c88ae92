/*
 * Holds two boolean flags that IsFristOpenShopDao stores as integer columns; the empty constructor
 * leaves both false.
 */
package com.ixvatro.video.shopping.greendao.entity;

public class IsFristOpenShop {
    private boolean isPortOpenShop;
    private boolean isLandOpenShop;
    public boolean getIsPortOpenShop() {
        return this.isPortOpenShop;
    }
    public void setIsPortOpenShop(boolean isPortOpenShop) {
        this.isPortOpenShop = isPortOpenShop;
    }
    public boolean getIsLandOpenShop() {
        return this.isLandOpenShop;
    }
    public void setIsLandOpenShop(boolean isLandOpenShop) {
        this.isLandOpenShop = isLandOpenShop;
    }
    /**
     * IsFristOpenShopDao.readEntity calls this with the port flag first and the land flag second,
     * so the parameter order must stay as it is.
     */
    public IsFristOpenShop(boolean isPortOpenShop, boolean isLandOpenShop) {
        this.isPortOpenShop = isPortOpenShop;
        this.isLandOpenShop = isLandOpenShop;
    }
    public IsFristOpenShop() {
    }
 
}
