/*
 * Two values; StackLayoutManager mirrors its whole layout when RIGHT is chosen.
 */
package com.ixvatro.video.shopping.module.homepage.homemanager;

/**
 * Side of the card stack where the front card sits; the cards behind it peek out on the other
 * side.
 */
public enum Align {
    LEFT,
    RIGHT
}
