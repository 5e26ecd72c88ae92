// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Pairs a date text with a file path.
 */
public class HistoryPhotoData implements Serializable {
    private String date;
    /**
     * Public, unlike date, so it can be read or set directly; getFilePath returns whatever a
     * direct write left.
     */
    public String filePath;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
