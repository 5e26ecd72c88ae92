/*
 * Builds QR code bitmaps with zxing. createQRCode encodes the text into a BitMatrix and paints it
 * pixel by pixel, and createQRCodeWithLogo builds on it and draws a scaled logo over the centre.
 * The one-argument form uses 400 px. Failures give null or the plain code instead of an exception.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmaps (zxing), plain or with a logo in the middle.
 */
public class QRCodeUtil {

    private static final int DEFAULT_SIZE = 400;

    public static Bitmap createQRCode(String content) {
        return createQRCode(content, DEFAULT_SIZE);
    }

    /**
     * A black-on-white QR code of size x size px, or null when content is empty or too long.
     */
    public static Bitmap createQRCode(String content, int size) {
        // zxing rejects empty content and negative sizes with IllegalArgumentException, which the
        // catch below would not handle, so those cases return null here.
        if (content == null || content.length() == 0 || size <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Without this hint zxing encodes in ISO-8859-1, and non-Latin text such as Chinese
            // would not survive.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H tolerates the logo covering the centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A quiet zone of 1 module instead of zxing's default 4, so the code fills more of the
            // bitmap.
            hints.put(EncodeHintType.MARGIN, 1);
            // zxing makes the matrix at least size wide and grows it when the code needs more
            // modules, so width and height are read back below instead of assuming size.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The row-major index y * width + x matches setPixels with a stride of width.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            Log.e("QRCodeUtil", "createQRCode: " + e.getMessage());
            return null;
        }
    }

    /**
     * A QR code of size x size px with logo scaled to a fifth of its width in the middle.
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap qrCode = createQRCode(content, size);
        if (qrCode == null || logo == null) {
            return qrCode;
        }
        int qrWidth = qrCode.getWidth();
        int qrHeight = qrCode.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (logoWidth == 0 || logoHeight == 0) {
            return qrCode;
        }
        // The logo ends up one fifth of the code's width: a 400 px code with a 200 px logo gives
        // 400 / 5 / 200 = 0.4, drawn 80 px wide. Height uses the same factor, so the logo keeps
        // its aspect ratio.
        float scale = qrWidth * 1.0f / 5 / logoWidth;
        Bitmap result = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(qrCode, 0, 0, null);
        canvas.save();
        // Scaling about the centre and then drawing the unscaled logo centred keeps the scaled
        // logo centred too; restore undoes the scale.
        canvas.scale(scale, scale, qrWidth / 2f, qrHeight / 2f);
        canvas.drawBitmap(logo, (qrWidth - logoWidth) / 2f, (qrHeight - logoHeight) / 2f, null);
        canvas.restore();
        return result;
    }
}
