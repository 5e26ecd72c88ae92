/*
 * Shared table of default long values, grouped into rows of two or three.
 */
package com.ixvatro.video.shopping.manager.weight;

public class AnimationConfig {
    public static long[][] DEFAULT_ANMATION = new long[][]{{1000, 8000, 1000}, {1000, 8500, 1000}, {500, 4500}, {500, 2000, 500}};
}
