/*
 * A plain mutable settings object. StackLayoutManager reads these public fields on every layout
 * pass, so a changed value takes effect at the next layout.
 */
package com.ixvatro.video.shopping.module.homepage.homemanager;

/**
 * Settings of a StackLayoutManager.
 */
public class Config {
    /**
     * How far, in px, each card behind peeks out from the card in front of it.
     */
    public int space = 60;
    /**
     * Most cards shown behind the front card.
     */
    public int maxStackCount = 3;
    /**
     * Cards shown behind the front card (at most maxStackCount).
     */
    public int initialStackCount = 2;
    /**
     * Size of each card behind relative to the card in front of it.
     */
    public float secondaryScale = 0.8f;
    /**
     * How much the front card shrinks while it is swiped away (0 keeps its size).
     */
    public float scaleRatio = 0.4f;
    /**
     * LEFT pins the front card to the left edge, and RIGHT mirrors the whole stack.
     */
    public Align align = Align.LEFT;
}
