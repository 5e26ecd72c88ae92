// Stand-in for com.luck.picture.lib.tools.SdkVersionUtils (PictureSelector 2.x).
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    /** True on Android Q (API 29) and later. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
