// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.comment.entity;

import java.io.Serializable;

/**
 * Wraps one picture reference of a comment as a string, null until set; Serializable so a
 * CommentInfoBean's imgs list can be serialized too.
 */
public class CommentPic implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
