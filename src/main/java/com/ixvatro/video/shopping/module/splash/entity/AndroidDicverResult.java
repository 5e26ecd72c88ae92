/*
 * A plain data holder for a list of records. Each record carries six text fields: id, a dic
 * version, a mini-app version, an app type, a description and extra info. Every field is set and
 * read only through its matching setter and getter, and nothing is validated or converted.
 */
package com.ixvatro.video.shopping.module.splash.entity;

import java.util.List;

public class AndroidDicverResult {

    /**
     * Stays null until setList is called, so callers must check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a record can be created without an AndroidDicverResult instance.
     */
    public static class ListBean {

        private String id;
        /**
         * The version values are kept as strings, so any ordering or comparison of versions has to
         * parse them elsewhere.
         */
        private String dic_version;
        private String mini_app_version;
        private String app_type;
        private String dic_desc;
        private String extend_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDic_version() {
            return dic_version;
        }

        public void setDic_version(String dic_version) {
            this.dic_version = dic_version;
        }

        public String getMini_app_version() {
            return mini_app_version;
        }

        public void setMini_app_version(String mini_app_version) {
            this.mini_app_version = mini_app_version;
        }

        public String getApp_type() {
            return app_type;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public String getDic_desc() {
            return dic_desc;
        }

        public void setDic_desc(String dic_desc) {
            this.dic_desc = dic_desc;
        }

        public String getExtend_info() {
            return extend_info;
        }

        public void setExtend_info(String extend_info) {
            this.extend_info = extend_info;
        }
    }
}
