// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

import java.io.Serializable;

/**
 * Extends ShareInfo with one nested poster object; every field is a string or a further nested
 * bean, and each stays null until set.
 */
public class SbgShareInfo extends ShareInfo {
    /**
     * Reaching the poster image string takes two calls, getPoster().getPoster(), because the outer
     * and inner getters share a name.
     */
    private PosterBean poster;

    public PosterBean getPoster() {
        return poster;
    }

    public void setPoster(PosterBean poster) {
        this.poster = poster;
    }

    /**
     * Static nested and Serializable, so it holds no reference to an SbgShareInfo and can be
     * serialized on its own.
     */
    public static class PosterBean implements Serializable {
        private String poster;
        /**
         * The field keeps its capitalised name, and its accessors are getQRCode and setQRCode.
         */
        private String QRCode;
        private String posterTitle;
        /**
         * Null until set, so big's fields can be read only after a null check.
         */
        private BigBean big;

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;
        }

        public String getPosterTitle() {
            return posterTitle;
        }

        public void setPosterTitle(String posterTitle) {
            this.posterTitle = posterTitle;
        }

        public BigBean getBig() {
            return big;
        }

        public void setBig(BigBean big) {
            this.big = big;
        }

        /**
         * Also static nested and Serializable, so a PosterBean serializes with its big value
         * included.
         */
        public static class BigBean implements Serializable {
            private String noticePoster;
            private String scheduleTheme;
            /**
             * startTime is kept as text, and no date parsing happens in this class.
             */
            private String startTime;
            private String describes;
            private String shopLogo;

            public String getNoticePoster() {
                return noticePoster;
            }

            public void setNoticePoster(String noticePoster) {
                this.noticePoster = noticePoster;
            }

            public String getScheduleTheme() {
                return scheduleTheme;
            }

            public void setScheduleTheme(String scheduleTheme) {
                this.scheduleTheme = scheduleTheme;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }
        }
    }
}
