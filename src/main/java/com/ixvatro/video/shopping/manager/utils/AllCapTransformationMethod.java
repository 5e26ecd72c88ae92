/*
 * Maps each character in the first array to the character at the same index in the second when the
 * view draws its text.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as capitals; the text itself stays as typed.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    /**
     * Both arrays must have the same length. Letters outside ASCII a to z are left as they are.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
