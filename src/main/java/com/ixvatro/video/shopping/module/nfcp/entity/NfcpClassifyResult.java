/*
 * Holds a classification payload, a list of trace-source entries plus one trace-source background,
 * both kept by reference through plain accessors.
 */
package com.ixvatro.video.shopping.module.nfcp.entity;

import java.util.List;

public class NfcpClassifyResult {
    private List<TraceSourceListResult> list;
    private TraceSourceBgResult bg;

    public List<TraceSourceListResult> getList() {
        return list;
    }

    public void setList(List<TraceSourceListResult> list) {
        this.list = list;
    }

    public TraceSourceBgResult getBg() {
        return bg;
    }

    public void setBg(TraceSourceBgResult bg) {
        this.bg = bg;
    }
}
