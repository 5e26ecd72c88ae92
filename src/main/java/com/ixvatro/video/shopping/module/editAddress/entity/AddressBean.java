// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.editAddress.entity;

import java.util.List;

/**
 * A three-level tree of places: an AddressBean holds CitysBean children, each CitysBean holds
 * DistrictsBean children, and every level has its own name, id and status flag.
 */
public class AddressBean {
    /**
     * citys is null until set; code walking the tree must treat null as having no children, since
     * nothing here swaps it for an empty list.
     */
    private List<CitysBean> citys;
    private String name;
    private String id;
    /**
     * Each level's status flag is separate and starts false; setting a child's flag does not touch
     * its parent's, so keeping one path marked is up to the caller.
     */
    private boolean status;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested, so a CitysBean can be made without an AddressBean and keeps no reference to
     * one; nothing points back up to the parent.
     */
    public static class CitysBean {
        private String name;
        private boolean status;
        private List<DistrictsBean> districts;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        public void setDistricts(List<DistrictsBean> districts) {
            this.districts = districts;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The leaf level: no list below it, only a name, an id and a status flag.
         */
        public static class DistrictsBean {
            private String name;
            private boolean status;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
