package com.evridex.component.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class BitmapUtils {

    /**
     * Null or empty input returns null, and so do bytes BitmapFactory cannot decode. Malformed
     * Base64 throws IllegalArgumentException.
     */
    public static Bitmap decodeBase64(String base64) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(base64)) {
            //Base64解码
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            //生成图片数据
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        }
        return bitmap;
    }

    /**
     * The Base64 text of the image file at filePath (the inverse of decodeBase64); null when the
     * file cannot be read.
     */
    public static String bitmapToBase64(String filePath) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(filePath).toPath()), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
