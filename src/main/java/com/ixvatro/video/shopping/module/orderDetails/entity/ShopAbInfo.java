/*
 * Holder for a show flag, a content text and a supplier id. The string getters turn null into "",
 * so callers need no null checks. OrderTJActivity reads the show flag to redirect to order
 * details.
 */
package com.ixvatro.video.shopping.module.orderDetails.entity;

public class ShopAbInfo {

    private boolean show;
    private String content;
    private String toSuppId;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToSuppId() {
        if (toSuppId == null) {
            return "";
        }
        return toSuppId;
    }

    public void setToSuppId(String toSuppId) {
        this.toSuppId = toSuppId;
    }
}
