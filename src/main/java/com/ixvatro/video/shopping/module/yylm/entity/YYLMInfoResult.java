/*
 * Wraps the alliance list response; getList returns a new empty list when none was set, and that
 * list is what YYLMInfoDialog passes to its adapter.
 */
package com.ixvatro.video.shopping.module.yylm.entity;

import java.util.ArrayList;
import java.util.List;

public class YYLMInfoResult {
    private List<YYLMInfoListResult> list;

    public List<YYLMInfoListResult> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<YYLMInfoListResult> list) {
        this.list = list;
    }
}
