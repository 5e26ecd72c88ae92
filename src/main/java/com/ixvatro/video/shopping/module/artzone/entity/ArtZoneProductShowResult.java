/*
 * Pairs a list of ArtZoneProductShowList entries with an end flag; unlike ArtListResult, it is not
 * Serializable.
 */
package com.ixvatro.video.shopping.module.artzone.entity;

import java.util.List;

public class ArtZoneProductShowResult {
    private boolean end;
    private List<ArtZoneProductShowList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<ArtZoneProductShowList> getList() {
        return list;
    }

    public void setList(List<ArtZoneProductShowList> list) {
        this.list = list;
    }
}
