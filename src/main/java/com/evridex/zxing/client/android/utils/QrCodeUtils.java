/*
 * Renders text as a QR code bitmap with ZXing's QRCodeWriter: the writer builds a module matrix
 * scaled to the requested size, and each matrix cell becomes one black or white pixel of an
 * ARGB_8888 bitmap.
 */
package com.evridex.zxing.client.android.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * Draws content as a black-on-white QR code of the given size; isDeleteWhite leaves out the
     * white border. Returns null for empty content or content too long for a QR code.
     */
    public static Bitmap createQrCode(String content, int widthPix, int heightPix, boolean isDeleteWhite) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text, such as Chinese, be encoded and read back correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H tolerates about 30% damage to the code, at the cost of capacity, so long content
        // fails sooner.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The margin is the quiet zone in modules: 1 keeps a thin white border, 0 removes it.
        hints.put(EncodeHintType.MARGIN, isDeleteWhite ? 0 : 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // The real size is read from the matrix because it can be larger than requested when
            // the code needs more modules than the given pixels.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
