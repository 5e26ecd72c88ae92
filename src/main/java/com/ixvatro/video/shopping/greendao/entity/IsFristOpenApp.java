/*
 * Holds one int flag; the empty constructor leaves it at 0, and nothing here limits which values
 * may be stored.
 */
package com.ixvatro.video.shopping.greendao.entity;

public class IsFristOpenApp {
    private int firstOpenFlag;
    public int getFirstOpenFlag() {
        return this.firstOpenFlag;
    }
    public void setFirstOpenFlag(int firstOpenFlag) {
        this.firstOpenFlag = firstOpenFlag;
    }
    public IsFristOpenApp(int firstOpenFlag) {
        this.firstOpenFlag = firstOpenFlag;
    }
    public IsFristOpenApp() {
    }

}
