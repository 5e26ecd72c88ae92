// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.newhomepage.bean;

import java.util.List;

/**
 * Mutable holder of four lists: goods tags, shop tags, ad banners and notices. Each list field is
 * null until its setter runs. Setters keep the caller's list itself rather than a copy, so later
 * edits to that list show through the getters.
 */
public class LunboResult {
    /**
     * goodsTagList and shopTagList share the TagListBean type, so the same four tag fields serve
     * both lists and a bean can move between them without conversion.
     */
    private List<TagListBean> goodsTagList;
    private List<TagListBean> shopTagList;
    /**
     * An empty adBanner list and a null field are different states, and a caller must handle both.
     */
    private List<AdBannerBean> adBanner;
    private List<NoticeListBean> noticeList;

    public List<TagListBean> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<TagListBean> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public List<TagListBean> getShopTagList() {
        return shopTagList;
    }

    public void setShopTagList(List<TagListBean> shopTagList) {
        this.shopTagList = shopTagList;
    }

    public List<AdBannerBean> getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(List<AdBannerBean> adBanner) {
        this.adBanner = adBanner;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * Static nested, so it can be created without a LunboResult instance. All four fields are
     * strings left null until set.
     */
    public static class TagListBean {
        private String param;
        private String title;
        private String desc;
        /**
         * picUrl is stored as given, and no URL form is checked.
         */
        private String picUrl;

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * Static nested holder of three independent strings, act, value and imgurl; no check links
     * value to act.
     */
    public static class AdBannerBean {
        private String act;
        private String value;
        private String imgurl;

        public String getAct() {
            return act;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

    /**
     * Static nested holder of one notice. id and noticeVersions are strings, so comparing them as
     * text would put "10" before "9".
     */
    public static class NoticeListBean {
        private String id;
        private String description;
        private String content;
        private String noticeVersions;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNoticeVersions() {
            return noticeVersions;
        }

        public void setNoticeVersions(String noticeVersions) {
            this.noticeVersions = noticeVersions;
        }
    }
}
