// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

/**
 * Holds a message and its reply as two Strings; replyContent stays null when never set, so a
 * caller must treat null as having no reply text.
 */
public class LeaveMessageResult implements Serializable {
    private String content;
    private String replyContent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
