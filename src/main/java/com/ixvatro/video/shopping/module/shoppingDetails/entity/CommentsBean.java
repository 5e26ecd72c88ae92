// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

/**
 * Holds a comment's user name, user logo and text as three strings. Nothing here trims or checks
 * them, so null or empty values have to be handled where they are shown.
 */
public class CommentsBean implements Serializable {
    private String userName;
    private String userLogo;
    private String commentContent;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
