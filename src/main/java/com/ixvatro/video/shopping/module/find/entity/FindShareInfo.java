// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.find.entity;

import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

/**
 * Adds five plain string fields to the inherited ShareInfo fields: sharePic, QRCode, shareContent,
 * shareTitle2 and suppId. None is checked or defaulted, so each is null until set.
 */
public class FindShareInfo extends ShareInfo {
    private String sharePic;
    /**
     * The field name starts with capitals, and its accessors are getQRCode and setQRCode, so code
     * that looks it up by name uses that exact spelling.
     */
    private String QRCode;
    private String shareContent;
    private String shareTitle2;
    private String suppId;

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle2() {
        return shareTitle2;
    }

    public void setShareTitle2(String shareTitle2) {
        this.shareTitle2 = shareTitle2;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }
}
