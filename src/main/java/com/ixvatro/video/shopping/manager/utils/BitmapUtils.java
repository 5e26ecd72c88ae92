/*
 * Picture helpers that share no state: turning a uri into a file path, reading an image's size
 * without decoding its pixels, starting UCrop with a fresh output file in the cache folder, saving
 * a bitmap as JPEG, and making time-stamped paths under ZWGXVideo on external storage. The path
 * getters create their folders but not the files.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers: crop with UCrop, image sizes, paths for captured pictures and recordings
 * (in ZWGXVideo on external storage, the folder the settings screen clears).
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";
    private static final String APP_DIR = "ZWGXVideo";

    /**
     * File path behind a file:// or content:// uri; null when it cannot be resolved.
     */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Asks the content provider for its DATA column, which holds the file path when
                // the provider fills it in.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // A provider without that column gives -1, which is treated as unresolved.
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "getPhotoPathFromContentUri: " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        // Any other scheme, or none at all, falls back to the uri's path part.
        return uri.getPath();
    }

    /**
     * {width, height} of the image file, read from its header only; {0, 0} when unreadable.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: decodeFile returns null and fills in outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // outWidth and outHeight are -1 when the file cannot be decoded; they are clamped to 0
        // here.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * Crops the image freely; the result comes back to onActivityResult with requestCode.
     */
    public static void startUCrop(Activity activity, String sourcePath, int requestCode) {
        // UCrop opens its own activity and writes the cropped image to the path from
        // getCropDestination.
        UCrop.of(Uri.fromFile(new File(sourcePath)), getCropDestination(activity))
                .start(activity, requestCode);
    }

    /**
     * Crops the image to the aspect ratio aspectRatioX:aspectRatioY.
     */
    public static void startUCrop(Activity activity, String sourcePath, int requestCode, float aspectRatioX, float aspectRatioY) {
        UCrop.of(Uri.fromFile(new File(sourcePath)), getCropDestination(activity))
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .start(activity, requestCode);
    }

    private static Uri getCropDestination(Context context) {
        File dir = new File(context.getCacheDir(), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named crop_ plus the current ms, so earlier crops in the folder are not overwritten.
        return Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * Writes the bitmap as JPEG to path; true when it was written.
     */
    public static boolean saveCapturePictrue(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // Quality 100 is the highest JPEG setting. compress returns false when encoding fails,
            // and that value is passed on.
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return result;
        } catch (IOException e) {
            Log.e(TAG, "saveCapturePictrue: " + e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * A new file path for a captured picture.
     */
    public static String getPicturePath() {
        // Gives a path such as external storage, then ZWGXVideo/picture/, then the current ms with
        // .jpg.
        return new File(getAppDir("picture"), System.currentTimeMillis() + ".jpg").getPath();
    }

    /**
     * A new file path for a recording.
     */
    public static String getVideoPath() {
        return new File(getAppDir("video"), System.currentTimeMillis() + ".mp4").getPath();
    }

    private static File getAppDir(String child) {
        // The folder is the external storage root, then ZWGXVideo, then child. mkdirs also creates
        // missing parents.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + APP_DIR, child);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
