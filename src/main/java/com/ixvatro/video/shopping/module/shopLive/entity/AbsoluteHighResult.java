/*
 * Maps an XML root element aliased PTZStatus, through XStream annotations, onto one
 * AbsoluteZoomResult read from its AbsoluteHigh child element.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("PTZStatus")
public class AbsoluteHighResult {
    @XStreamAlias("AbsoluteHigh")
    private AbsoluteZoomResult AbsoluteHigh;

    public AbsoluteZoomResult getAbsoluteHigh() {
        return AbsoluteHigh;
    }

    public void setAbsoluteHigh(AbsoluteZoomResult absoluteHigh) {
        AbsoluteHigh = absoluteHigh;
    }
}
