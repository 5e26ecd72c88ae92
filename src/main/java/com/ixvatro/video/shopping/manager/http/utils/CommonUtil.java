/*
 * Decodes a Base64 string and inflates the bytes as gzip or zlib into UTF-8 text, turning every
 * failure into null with a log line.
 */
package com.ixvatro.video.shopping.manager.http.utils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Helpers for the http layer.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /**
     * A body that is not a JSON object comes compressed: Base64 text of gzip (or zlib) data.
     * Returns the decompressed UTF-8 text, or null when the body is not such data.
     */
    public static String decompressData(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            // trim drops surrounding whitespace; text that is not valid Base64 throws and ends in
            // the catch below.
            byte[] compressed = Base64.decode(data.trim(), Base64.DEFAULT);
            if (compressed.length < 2) {
                return null;
            }
            InputStream in;
            // The first two bytes 0x1f 0x8b are the gzip header; any other data is read as zlib.
            if ((compressed[0] & 0xff) == 0x1f && (compressed[1] & 0xff) == 0x8b) {
                in = new GZIPInputStream(new ByteArrayInputStream(compressed));
            } else {
                in = new InflaterInputStream(new ByteArrayInputStream(compressed));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            try {
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Closed in finally so a read failure still closes the stream before the catch
                // returns null.
                in.close();
            }
            return new String(out.toByteArray(), Charset.forName("UTF-8"));
        } catch (Exception e) {
            Log.e(TAG, "decompressData: " + e.getMessage());
            return null;
        }
    }
}
