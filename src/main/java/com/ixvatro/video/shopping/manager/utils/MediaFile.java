/*
 * Decides whether a path names a video by its extension alone: a fixed list first, then Android's
 * MIME table for anything not listed. The file itself is never opened.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Media kind of a file, from its extension.
 */
public class MediaFile {

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "wmv", "asf", "mkv", "webm", "ts", "avi", "mov", "flv", "mpg", "mpeg"));

    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // No dot, or a trailing dot as in "clip.", means no extension and returns false. A dot in
        // a directory name counts too: "/a.b/clip" gives "b/clip", which matches nothing.
        if (dot < 0 || dot == path.length() - 1) {
            return false;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (VIDEO_EXTENSIONS.contains(extension)) {
            return true;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // MimeTypeMap returns null for an unknown extension, which gives false.
        return mimeType != null && mimeType.startsWith("video/");
    }
}
