/*
 * Single-method callback, clickGoUse, taking no arguments and returning nothing.
 */
package com.ixvatro.video.shopping.module.afterSale.interfaces;

public interface LiveRedCoverInterface {
    void clickGoUse();
}
