// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.entity;

/**
 * Holds typeName and typeId as strings, both null until set. typeId is text, so equality tests
 * must use equals rather than ==.
 */
public class ShopCategaryResult {
    private String typeName;
    private String typeId;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
