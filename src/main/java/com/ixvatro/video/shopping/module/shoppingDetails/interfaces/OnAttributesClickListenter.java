// Written anew: the first commit uses this interface but has no file for it; it holds what its implementers and callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.interfaces;

/**
 * Told which attribute value the user picked on a goods' spec list.
 */
public interface OnAttributesClickListenter {
    /**
     * Passes the picked value's list position and id along with its name and label.
     */
    void onAttributesSelect(int position, String name, String label, String id);

    /**
     * Only name and label are passed; there is no position or id.
     */
    void onAttributesSelectDz(String name, String label);
}
