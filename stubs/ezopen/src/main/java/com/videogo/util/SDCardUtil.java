// Stand-in for EZOpenSDK's com.videogo.util.SDCardUtil: external-storage checks before a screenshot.
package com.videogo.util;

import android.os.Environment;
import android.os.StatFs;

public class SDCardUtil {
    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes on external storage, or 0 when it can't be read. */
    public static long getSDCardRemainSize() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return statFs.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
