// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.historyvideo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Both classes are Serializable, so the object travels as an Intent extra. position is not checked
 * here; the viewer clamps it, so 10 with 8 pictures opens the last one.
 */
public class PhotoGalleryData implements Serializable {
    private List<PhotoBean> list;
    private int position;

    public List<PhotoBean> getList() {
        return list;
    }

    public void setList(List<PhotoBean> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Takes the position first, then the list, which is stored as given without a copy.
     */
    public PhotoGalleryData(int position, List<PhotoBean> list) {
        this.position = position;
        this.list = list;
    }
}
