/*
 * Callbacks from the comment edit popup; both receive the trimmed text from the input field.
 */
package com.ixvatro.video.shopping.module.findComment.interfaces;

public interface OnFindEditClickListenter {
    void onFindEditSendClick(String content);

    void onFindEditDismissClick(String content);

}
