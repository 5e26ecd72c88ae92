/*
 * Wraps one AbsoluteHighResult; the XStreamAlias annotation maps the XML element name PTZStatus to
 * this class when XStream processes annotations.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("PTZStatus")
public class ZoomResult {

    private AbsoluteHighResult absoluteHighResult;

    public AbsoluteHighResult getAbsoluteHighResult() {
        return absoluteHighResult;
    }

    public void setAbsoluteHighResult(AbsoluteHighResult absoluteHighResult) {
        this.absoluteHighResult = absoluteHighResult;
    }
}
