// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;
import java.util.List;

public class FindResult implements Serializable {
    /**
     * Null until set, so callers check it before iterating. Both this class and EvaluationPic
     * implement Serializable.
     */
    private List<EvaluationPic> attachments;

    public List<EvaluationPic> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<EvaluationPic> attachments) {
        this.attachments = attachments;
    }
}
