/*
 * Turns a view into a white-backed ARGB bitmap and writes bitmaps as JPEG into the shared Pictures
 * collection. On Android 10 and later the save goes through a MediaStore row; before that it
 * writes a file directly and then asks the media scanner to index it. Both methods are static and
 * share no state, and the save reports its outcome to the user by toast as well as by its return
 * value.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Snapshots of views and saving bitmaps to the gallery.
 */
public class ImageDisposeUtils {

    private static final String TAG = "ImageDisposeUtils";

    /**
     * Draws the view (measured first when it has no size yet) into a new bitmap.
     */
    public static Bitmap getViewBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that was never laid out, for example one inflated but not attached, reports 0 x
        // 0; measuring with UNSPECIFIED lets it take the size it wants, and layout places it at
        // the origin so draw has bounds.
        if (width <= 0 || height <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }
        // Math.max keeps both sides at least 1 px because createBitmap throws on a zero width or
        // height, so a view that still measures 0 gives a 1 x 1 white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes first so transparent parts of the view come out white instead of
        // transparent, which the JPEG written by saveBmp2Gallery cannot store.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as picName.jpg in the gallery (Pictures) and tells the user.
     */
    public static boolean saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        // A null bitmap is reported and returns false without touching storage.
        if (bmp == null) {
            ToastUtils.showToast(context, "图片保存失败");
            return false;
        }
        // The name is used exactly as given; on the older path a file of the same name is
        // overwritten by the FileOutputStream.
        String fileName = picName + ".jpg";
        boolean saved = false;
        try {
            // From Q on, RELATIVE_PATH makes the system place the row under Pictures, and no file
            // path or scan broadcast is involved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null Uri or stream leaves saved false, so the user still gets the failure
                // toast.
                if (uri != null) {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    if (out != null) {
                        try {
                            // Quality 90 out of 100; compress returns false when encoding fails,
                            // and that goes straight into the result.
                            saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        } finally {
                            out.close();
                        }
                    }
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) {
                    // The result of mkdirs is ignored; if the directory cannot be made, the
                    // FileOutputStream below throws and the catch reports failure.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                FileOutputStream out = new FileOutputStream(file);
                try {
                    saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // Asks the media scanner to index the new file so the gallery lists it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        } catch (IOException e) {
            Log.e(TAG, "saveBmp2Gallery: " + e.getMessage());
            saved = false;
        }
        ToastUtils.showToast(context, saved ? "图片已保存至相册" : "图片保存失败");
        return saved;
    }
}
