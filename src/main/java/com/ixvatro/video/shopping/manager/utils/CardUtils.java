/*
 * Builds the masked string in one pass with a StringBuilder.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.text.TextUtils;

/**
 * Masks an ID card number for display: the first 4 and last 4 characters stay, the rest become
 * '*'. Shorter numbers are returned as they are.
 */
public class CardUtils {

    public static String hideId(String id) {
        // Exactly 8 characters would leave no stars, so such ids are returned unchanged. Null and
        // empty ids come back as given.
        if (TextUtils.isEmpty(id) || id.length() <= 8) {
            return id;
        }
        StringBuilder builder = new StringBuilder(id.substring(0, 4));
        // Stars fill indices 4 through length minus 5: "ABCDEFGHIJ" gives "ABCD**GHIJ".
        for (int i = 4; i < id.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(id.substring(id.length() - 4));
        return builder.toString();
    }
}
