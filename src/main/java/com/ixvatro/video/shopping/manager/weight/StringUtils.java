package com.ixvatro.video.shopping.manager.weight;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * "" for null, otherwise the object's text.
     */
    public static String NullToStr(Object obj) {
        return obj == null ? "" : obj.toString();
    }
}
