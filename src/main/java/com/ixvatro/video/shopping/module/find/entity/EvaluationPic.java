// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;

/**
 * One picture of a post. imageUrl is a public field and also has a getter and setter, so code can
 * use either.
 */
public class EvaluationPic implements Serializable {
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
