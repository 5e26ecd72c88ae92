package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean;

import java.io.Serializable;

/**
 * Extends Serializable, so implementing classes and their fields must be serializable too.
 */
public interface IChooserModel extends Serializable {
    /**
     * 图片
     */
    int TYPE_IMAGE = 0;

    /**
     * 视频
     */
    int TYPE_VIDEO = 1;

    /**
     * GIF
     */
    int TYPE_GIF = 2;

    /**
     * get local url
     */
    String getFilePath();

    /**
     * get id
     */
    int getId();

    /**
     * get MIME Type
     */
    String getMimeType();

    /**
     * get media type
     *
     * @return {@link #TYPE_IMAGE}、{@link #TYPE_VIDEO}、{@link #TYPE_GIF}
     */
    int getType();


    /**
     * get file size
     */
    long getFileSize();

    /**
     * get file width
     */
    int getWidth();

    /**
     * get file height
     */
    int getHeight();

    /**
     * get duration
     */
    long getDuration();

    /**
     * get date added
     */
    long getDate();

    /**
     * get Thumbnail url
     */
    String getThumbnail();
    /**
     *  获取行为
     */
    String getAct();
    /**
     *  获取商品id
     */
    String getGoodsId();
    /**
     * get url
     */
    String getUrl();

    /**
     * 获取商铺id
     */
    String getSuppId();
}
