/*
 * Holds a single loading flag, which reads false until setLoading changes it.
 */
package com.ixvatro.video.shopping.module.findHomePage.entity;

public class FindUserCommentResult {

    private boolean isLoading;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

}
