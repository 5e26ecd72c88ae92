/*
 * Callback pair that WeightPupup calls when its kg row or g row is tapped.
 */
package com.ixvatro.video.shopping.module.shoppingPush.interfaces;

public interface OnWeightPopListener {
    void onTextviewKG();

    void onTextviewG();

}
