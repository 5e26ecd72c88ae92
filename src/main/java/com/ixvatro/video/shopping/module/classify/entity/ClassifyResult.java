/*
 * Serializable wrapper around a list of ClassifySubResult entries; the setter stores the given
 * list and the getter returns that same reference.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;
import java.util.List;

public class ClassifyResult implements Serializable {
    private List<ClassifySubResult> list;

    public List<ClassifySubResult> getList() {
        return list;
    }

    public void setList(List<ClassifySubResult> list) {
        this.list = list;
    }
}
