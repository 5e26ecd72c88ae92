/*
 * Mutable holder for one camera stream. It carries the device serial and channel number used to
 * create the SDK player, the page id that keys PlayingVideoManager, the cover image URL, and the
 * loading and cover views that EzVideoPlayer shows and hides.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.widget.ImageView;

import java.util.List;

public class EzPlayerParam implements IPlayerParam {
    private String defaultImgUrl;
    private String pageId;
    private String deviceSerial;
    private int channelNo;
    /**
     * EzVideoPlayer calls setVisibility on both views directly, so they need to be set before
     * start, stop, pause or release is used.
     */
    private ImageView imageloading;
    private ImageView imageCover;



    public ImageView getImageloading() {
        return imageloading;
    }

    public void setImageloading(ImageView imageloading) {
        this.imageloading = imageloading;
    }

    public ImageView getImageCover() {
        return imageCover;
    }

    public void setImageCover(ImageView imageCover) {
        this.imageCover = imageCover;
    }

    /**
     * Always null; this param offers only the single URL from getDefaultImgUrl().
     */
    @Override
    public List<String> getDefaultImgUrlList() {
        return null;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    public void setDefaultImgUrl(String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }
}
