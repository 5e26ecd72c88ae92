// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.selectAddress.bean;

import java.io.Serializable;

/**
 * Carries a search text and a type tag, both null until set; it is Serializable, with a
 * structure-derived serialVersionUID since none is declared.
 */
public class SearchEventBus implements Serializable {
    private String content;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
