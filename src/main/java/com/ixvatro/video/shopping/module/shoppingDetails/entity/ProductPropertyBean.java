/*
 * Serializable holder for one Spe object and two lists, one of Pro and one of Lnk. Every getter
 * returns the stored reference unchanged, so each of the three can be null until its setter is
 * called.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;
import java.util.List;

public class ProductPropertyBean implements Serializable {
    private Spe spe;
    private List<Pro> pro;
    private List<Lnk> lnk;

    public Spe getSpe() {
        return spe;
    }

    public void setSpe(Spe spe) {
        this.spe = spe;
    }

    public List<Pro> getPro() {
        return pro;
    }

    public void setPro(List<Pro> pro) {
        this.pro = pro;
    }

    public List<Lnk> getLnk() {
        return lnk;
    }

    public void setLnk(List<Lnk> lnk) {
        this.lnk = lnk;
    }


}
