/*
 * Holds a list of ArtListResultList entries with an end flag; being Serializable, it can be
 * serialized only if every entry can too.
 */
package com.ixvatro.video.shopping.module.artzone.entity;

import java.io.Serializable;
import java.util.List;

public class ArtListResult implements Serializable {
    private boolean end;
    private List<ArtListResultList> list;


    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<ArtListResultList> getList() {
        return list;
    }

    public void setList(List<ArtListResultList> list) {
        this.list = list;
    }

}
