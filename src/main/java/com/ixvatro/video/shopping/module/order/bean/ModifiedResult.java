/*
 * Groups four edited values: a name, an address, a contact and a phone number. It has no logic;
 * each getter returns what its setter stored, or null if it was never called.
 */
package com.ixvatro.video.shopping.module.order.bean;

public class ModifiedResult {
    private String modifiedName;
    private String modifiedAddress;
    private String modifiedContacts;
    private String modifiedPhone;

    public String getModifiedName() {
        return modifiedName;
    }

    public void setModifiedName(String modifiedName) {
        this.modifiedName = modifiedName;
    }

    public String getModifiedAddress() {
        return modifiedAddress;
    }

    public void setModifiedAddress(String modifiedAddress) {
        this.modifiedAddress = modifiedAddress;
    }

    public String getModifiedContacts() {
        return modifiedContacts;
    }

    public void setModifiedContacts(String modifiedContacts) {
        this.modifiedContacts = modifiedContacts;
    }

    public String getModifiedPhone() {
        return modifiedPhone;
    }

    public void setModifiedPhone(String modifiedPhone) {
        this.modifiedPhone = modifiedPhone;
    }
}
