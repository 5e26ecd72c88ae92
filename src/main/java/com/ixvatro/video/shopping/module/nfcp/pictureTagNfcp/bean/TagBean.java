// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean;

/**
 * A picture-tag TagBean that points at a feature (featureId) instead of a shop or goods.
 */
public class TagBean extends com.ixvatro.video.shopping.module.pictureTag.bean.TagBean implements ITagBean {

    /**
     * Passes id, name, url, direction, sx and sy to the superclass unchanged, and null for its
     * last three arguments.
     */
    public TagBean(int id, String name, String url, int direction, float sx, float sy, String featureId) {
        super(id, name, url, direction, sx, sy, null, null, null);
        // Set after super returns, so featureId is in place once construction ends.
        setFeatureId(featureId);
    }
}
