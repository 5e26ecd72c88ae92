/*
 * Deletes depth-first: children go before their folder, because File.delete fails on a folder that
 * is not empty.
 */
package com.ixvatro.video.shopping.manager.utils;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
public class DeleteSdFile {

    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        return deleteFile(new File(path));
    }

    static boolean deleteFile(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // The result covers only this file. A child that could not be deleted is not reported, but
        // it makes this delete fail.
        return file.delete();
    }
}
