/*
 * Holds an unread comment count as a primitive int, 0 until set, so no parsing or null handling is
 * needed.
 */
package com.ixvatro.video.shopping.module.find.entity;

public class UnReadCommentNumResult {

    private int unreadCommentNum;

    public int getUnreadCommentNum() {
        return unreadCommentNum;
    }

    public void setUnreadCommentNum(int unreadCommentNum) {
        this.unreadCommentNum = unreadCommentNum;
    }
}
