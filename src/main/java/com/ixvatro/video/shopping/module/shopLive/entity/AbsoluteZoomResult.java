/*
 * Holds three integer camera values, elevation, azimuth and zoom, bound to XML elements of the
 * same names, and lets callers shift each one by a signed delta.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("AbsoluteZoomResult")
public class AbsoluteZoomResult {
    @XStreamAlias("elevation")
    private int elevation; // 俯仰角

    @XStreamAlias("azimuth")
    private int azimuth; // 水平角

    @XStreamAlias("absoluteZoom")
    private int absoluteZoom; // 缩放角

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(int azimuth) {
        this.azimuth = azimuth;
    }

    public int getAbsoluteZoom() {
        return absoluteZoom;
    }

    public void setAbsoluteZoom(int absoluteZoom) {
        this.absoluteZoom = absoluteZoom;
    }

    /**
     * addP moves elevation and addT moves azimuth; for example, elevation 10 after addP(-4)
     * becomes 6, and int addition wraps silently past its range.
     */
    public void addP(int num) {
        this.elevation += num;
    }

    public void addT(int num) {
        this.azimuth += num;
    }

    public void addZ(int num) {
        this.absoluteZoom += num;
    }
}
