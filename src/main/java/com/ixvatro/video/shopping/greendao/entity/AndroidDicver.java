/*
 * Holds a single result string. The no-argument constructor leaves it null until
 * setAndroidDicverResult is called, and the other constructor sets it directly.
 */
package com.ixvatro.video.shopping.greendao.entity;

public class AndroidDicver {
    private String androidDicverResult;
    public String getAndroidDicverResult() {
        return this.androidDicverResult;
    }
    public void setAndroidDicverResult(String androidDicverResult) {
        this.androidDicverResult = androidDicverResult;
    }

    public AndroidDicver(String androidDicverResult) {
        this.androidDicverResult = androidDicverResult;
    }
    public AndroidDicver() {
    }

}
