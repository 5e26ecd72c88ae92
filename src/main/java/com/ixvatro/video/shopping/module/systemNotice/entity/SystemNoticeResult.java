// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.systemNotice.entity;

import java.io.Serializable;

/**
 * Four String fields, each null until set, in a Serializable holder that can be passed whole in an
 * Intent or Bundle. noticeVersions is text, so any ordering of it is by characters unless a caller
 * parses it first.
 */
public class SystemNoticeResult implements Serializable {
    private String noticeVersions;
    private String content;
    private String description;
    private String id;

    public String getNoticeVersions() {
        return noticeVersions;
    }

    public void setNoticeVersions(String noticeVersions) {
        this.noticeVersions = noticeVersions;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
