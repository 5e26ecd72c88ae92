/*
 * Opens the system package installer for an APK given as a plain path or a file URI string,
 * choosing a FileProvider content URI or a raw file URI depending on the Android version.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AutoOpenDownloadApk {
    /**
     * 下载好的完整路径
     * @param context 上下文
     * @param path apk的绝对路径
     */
    public static void openAPK(Context context, String path) {
        Uri uri = Uri.parse(path);
        File file = new File(uri.getPath());
        String apkPath = file.getAbsolutePath();
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        Uri apkFileUri = null;
        // From Android N, passing file URIs to other apps throws, so a content URI with a read
        // grant is used; the authority must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkFileUri = FileProvider.getUriForFile(context, "com.ixvatro.video.shopping.fileprovider", new File(apkPath));
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkFileUri = Uri.fromFile(file);
        }
        installIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }
}
