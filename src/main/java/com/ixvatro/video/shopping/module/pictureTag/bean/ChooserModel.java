// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pictureTag.bean;

/**
 * A mutable implementation of IChooserModel. Each getter returns its field as last set, with no
 * checks; numeric fields start at 0 and strings at null.
 */
public class ChooserModel implements IChooserModel {
    private String filePath;
    private int id;
    private String mimeType;
    private int type;
    /**
     * fileSize, duration and date are longs, so values past Integer.MAX_VALUE (2,147,483,647) fit;
     * width and height are ints.
     */
    private long fileSize;
    /**
     * width and height both default to 0, so a caller that divides one by the other, for example
     * to get a ratio, must handle a 0 height.
     */
    private int width;
    private int height;
    private long duration;
    private long date;
    private String thumbnail;
    /**
     * act, goodsId, url and suppId use the same names as the ITagBean fields; nothing in this
     * class links them to a tag.
     */
    private String act;
    private String goodsId;
    private String url;
    private String suppId;

    @Override
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }
}
