// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.historyvideo.entity;

import java.io.Serializable;

/**
 * url is passed to Glide unchanged, so it must be a form Glide can load. A null or empty name
 * hides the name line in the viewer.
 */
public class PhotoBean implements Serializable {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
