/*
 * Process-wide holder of one page id string, created lazily with double-checked locking; it is
 * null until setPageId is first called, and the last call wins.
 */
package com.ixvatro.video.shopping.manager.utils;

/**
 * Remembers the id of the page whose video should play (see ZwVideoController).
 */
public class PageIdController {

    private static volatile PageIdController instance;

    private String pageId;

    private PageIdController() {
    }

    public static PageIdController getInstance() {
        if (instance == null) {
            synchronized (PageIdController.class) {
                if (instance == null) {
                    instance = new PageIdController();
                }
            }
        }
        return instance;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
