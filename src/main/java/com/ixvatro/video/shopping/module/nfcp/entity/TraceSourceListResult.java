// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.entity;

/**
 * Holds one feature point: position, xPoint, yPoint, featureId and featureName, all strings that
 * stay null until set.
 */
public class TraceSourceListResult {
    private String position;
    /**
     * Coordinates are kept as text, so a caller must parse them, for example
     * Float.parseFloat("0.5") gives 0.5f, and must guard against null first.
     */
    private String xPoint;
    private String yPoint;
    private String featureId;
    private String featureName;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The accessors are spelled getxPoint and getyPoint, with a lowercase letter after get.
     */
    public String getxPoint() {
        return xPoint;
    }

    public void setxPoint(String xPoint) {
        this.xPoint = xPoint;
    }

    public String getyPoint() {
        return yPoint;
    }

    public void setyPoint(String yPoint) {
        this.yPoint = yPoint;
    }

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }
}
