/*
 * Callback for a delete tap on the item at a given position.
 */
package com.ixvatro.video.shopping.module.historyvideo.interfaces;

public interface IDeleteClick {
    void onDeleteClick(int pos);
}
