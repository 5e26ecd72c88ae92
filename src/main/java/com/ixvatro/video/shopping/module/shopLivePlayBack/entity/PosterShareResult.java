/*
 * Holds three Strings for a shared poster, each returned exactly as set. The getQRCode/setQRCode
 * pair keeps the property name QRCode, because its first two letters are capitals.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

public class PosterShareResult {

    private String QRCode;
    private String poster;
    private String posterTitle;

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
