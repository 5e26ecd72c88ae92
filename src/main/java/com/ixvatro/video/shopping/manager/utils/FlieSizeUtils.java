/*
 * Works out file or folder sizes in bytes and converts them to B, KB, MB or GB with two decimals.
 * The video helpers share readIntMetadata, which opens a MediaMetadataRetriever, reads one value
 * as an int and always releases it.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sizes of local files and the frame size and length of local videos.
 */
public class FlieSizeUtils {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of everything under a folder, in the unit sizeType names (1 B, 2 KB,
     * 3 MB, 4 GB), rounded to two decimals. 0 when the path cannot be read.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        File file = new File(filePath);
        // A missing path is not a folder, and File.length gives 0 for it.
        long blockSize = file.isDirectory() ? getFolderSize(file) : file.length();
        return formatFileSize(blockSize, sizeType);
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // A folder that cannot be listed counts as 0, so one unreadable branch does not fail the
        // whole sum.
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    private static double formatFileSize(long fileSize, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = fileSize / 1024.0;
                break;
            case SIZETYPE_MB:
                // 1048576 is 1024 squared: 1572864 bytes give 1.5 MB.
                value = fileSize / 1048576.0;
                break;
            case SIZETYPE_GB:
                value = fileSize / 1073741824.0;
                break;
            case SIZETYPE_B:
            // Unknown sizeType values fall back to bytes.
            default:
                value = fileSize;
                break;
        }
        // Rounds HALF_UP to two places: 1.005 becomes 1.01.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static int getLocalVideoWidth(String path) {
        return readIntMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public static int getLocalVideoHeight(String path) {
        return readIntMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    /**
     * Length of the video in ms.
     */
    public static int getLocalVideoDuration(String path) {
        return readIntMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    private static int readIntMetadata(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Throws on missing or unreadable files; every failure returns 0.
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            // A key with no value gives null, which maps to 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (Exception e) {
            Log.e("FlieSizeUtils", "readIntMetadata: " + e.getMessage());
            return 0;
        } finally {
            try {
                // Released in finally, so the retriever is freed on every path; errors from
                // release are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
