// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import java.util.List;

/**
 * Mutable parameter holder for a player: seven fields, each read and written only through its own
 * getter and setter, with no checks, defaults or links between them, so every String starts null
 * and both flags start false until a caller sets them.
 */
public class QnPlayerParam implements IPlayerParam {
    private String pageId;
    private String url;
    private String orientation;
    private String deviceserial;
    private boolean mute;
    private boolean runnable;
    private String defaultImgUrl;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDeviceserial() {
        return deviceserial;
    }

    public void setDeviceserial(String deviceserial) {
        this.deviceserial = deviceserial;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isRunnable() {
        return runnable;
    }

    public void setRunnable(boolean runnable) {
        this.runnable = runnable;
    }

    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    public void setDefaultImgUrl(String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    @Override
    public List<String> getDefaultImgUrlList() {
        // Returns null for every instance, whatever defaultImgUrl holds, so code reading the list
        // through IPlayerParam must handle null.
        return null;
    }
}
