/*
 * Wraps a list of Kjdslist entries; a null list reads as a new empty ArrayList that is not kept,
 * so additions to it are lost.
 */
package com.ixvatro.video.shopping.manager.model;

import java.util.ArrayList;
import java.util.List;

public class KjdsResult {

    private List<Kjdslist> list;

    public List<Kjdslist> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<Kjdslist> list) {
        this.list = list;
    }


}
