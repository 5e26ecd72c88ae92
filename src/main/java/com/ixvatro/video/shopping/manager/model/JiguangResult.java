/*
 * Holds a list of registration_ids strings; when the field is null the getter returns a fresh
 * empty list, so iteration needs no null check.
 */
package com.ixvatro.video.shopping.manager.model;

import java.util.ArrayList;
import java.util.List;

public class JiguangResult {

    private List<String> registration_ids;

    public List<String> getRegistration_ids() {
        return registration_ids == null ? new ArrayList<>() : registration_ids;
    }

    public void setRegistration_ids(List<String> registration_ids) {
        this.registration_ids = registration_ids;
    }
}
