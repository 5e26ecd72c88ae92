// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop 2.x): crops the input picture to the asked aspect ratio around its
// centre (no hand-placed crop frame), scales it to the max result size, writes it to the output Uri and returns RESULT_OK
// with the output Uri and size, or RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        final Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        final float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        final float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        final int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        final int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        final int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        final Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent result = new Intent();
                int code;
                InputStream in = null;
                OutputStream out = null;
                try {
                    if (input == null || output == null) {
                        throw new NullPointerException("Both input and output Uri must be specified");
                    }
                    in = getContentResolver().openInputStream(input);
                    if (in == null) {
                        throw new IllegalArgumentException("Cannot read " + input);
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        bytes.write(buffer, 0, n);
                    }
                    out = getContentResolver().openOutputStream(output);
                    int[] size = cropInto(bytes.toByteArray(), out, ratioX, ratioY, maxX, maxY, format, quality);
                    if (size == null) {
                        throw new IllegalArgumentException("Cannot decode " + input);
                    }
                    // uCrop sends its target aspect ratio and also adds crop offset extras. This
                    // stub sends the written width over height (800 x 600 gives 1.3333) and no
                    // offsets.
                    result.putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                            .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[0] / (float) size[1])
                            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                            .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                    code = RESULT_OK;
                } catch (Throwable e) {
                    result.putExtra(UCrop.EXTRA_ERROR, e);
                    code = UCrop.RESULT_ERROR;
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (Exception ignored) {
                        // already written or already failed
                    }
                }
                final int resultCode = code;
                final Intent resultData = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setResult(resultCode, resultData);
                        finish();
                    }
                });
            }
        }, "UCrop").start();
    }

    /**
     * Decodes data, cuts the largest centred part with ratioX:ratioY (all of it when either is 0), fits it in
     * maxWidth x maxHeight (when above 0) and writes it to out. Returns the width and height written, or null.
     */
    public static int[] cropInto(byte[] data, OutputStream out, float ratioX, float ratioY, int maxWidth, int maxHeight,
                                 Bitmap.CompressFormat format, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // The sample doubles until the long side divided by it is 2048 or less. A 5000-pixel-wide
        // picture is read with sample 4, at 1250 wide, and the output is never larger than that.
        // uCrop crops from the full-size file.
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // BitmapFactory ignores the EXIF orientation, so a photo stored sideways comes out
        // sideways. uCrop turns it upright before cropping.
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width / (float) height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min(maxWidth / (float) cropWidth, maxHeight / (float) cropHeight));
        }
        Bitmap result = scale < 1f
                ? Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true)
                : cropped;
        boolean written = result.compress(format, quality, out);
        int[] size = written ? new int[]{result.getWidth(), result.getHeight()} : null;
        if (result != cropped) {
            result.recycle();
        }
        if (cropped != source) {
            cropped.recycle();
        }
        source.recycle();
        return size;
    }
}
