/*
 * Holds a user's two game flags, a count of usable game times and a bean balance.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class UserInfo {

    /**
     * The two boolean fields are read through isFirstGame() and isUsablePlayGame() and written
     * through setFirstGame and setUsablePlayGame.
     */
    private boolean isFirstGame;
    private int useableGameTimes;
    private boolean isUsablePlayGame;
    private double userBeansNum;

    public boolean isFirstGame() {
        return isFirstGame;
    }

    public void setFirstGame(boolean firstGame) {
        isFirstGame = firstGame;
    }

    /**
     * Returns the text produced by PriceUtils.getPrice rather than the stored double. The value is
     * set as a number but read back as a String.
     */
    public String getUserBeansNum() {
        return PriceUtils.getPrice(userBeansNum);
    }

    public void setUserBeansNum(double userBeansNum) {
        this.userBeansNum = userBeansNum;
    }

    public int getUseableGameTimes() {
        return useableGameTimes;
    }

    public void setUseableGameTimes(int useableGameTimes) {
        this.useableGameTimes = useableGameTimes;
    }

    public boolean isUsablePlayGame() {
        return isUsablePlayGame;
    }

    public void setUsablePlayGame(boolean usablePlayGame) {
        isUsablePlayGame = usablePlayGame;
    }
}
