/*
 * Holds lineUpPerson as a String, returned as stored, so it may be null and must be parsed before
 * any arithmetic.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class LineUpPerponResult {

    /**
     * lineUpPerson : 0
     */

    private String lineUpPerson;

    public String getLineUpPerson() {
        return lineUpPerson;
    }

    public void setLineUpPerson(String lineUpPerson) {
        this.lineUpPerson = lineUpPerson;
    }
}
