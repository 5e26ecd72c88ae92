/*
 * Hashes a string with MD5 and writes the 16-byte digest as hex; md5Decode is the only entry point
 * and keeps no state.
 */
package com.ixvatro.video.shopping.manager.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, used for the request signature (RequestManager.collectionsMap).
 */
public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes of content as 32 lowercase hex digits.
     */
    public static String md5Decode(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // content must not be null, or getBytes throws NullPointerException.
            byte[] hash = digest.digest(content.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // & 0xff maps the signed byte to 0..255, and toHexString gives a single digit
                // below 16, so the padding keeps two digits per byte: 0x0a becomes "0a", not "a",
                // and the result stays 32 characters.
                int value = b & 0xff;
                if (value < 0x10) {
                    hex.append('0');
                }
                hex.append(Integer.toHexString(value));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch is not expected to run.
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
