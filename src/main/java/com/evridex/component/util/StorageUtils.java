/*
 * Storage helpers for the app's own directories and for saving images. Sizes are totalled
 * recursively and formatted with binary units. Clearing deletes files while keeping the directory
 * tree. saveViewAsImage captures a view into a Bitmap, with an optional watermark overlay. It
 * writes the result as a JPEG, inserts it into the media store, then resolves the store path with
 * getRealPathFromUri and broadcasts a scan through scanMediaFile.
 */
package com.evridex.component.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.evridex.component.view.Watermark;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class StorageUtils {

    /**
     * 判断sdcard是否被挂载 Checks if external storage is available for read and write
     */
    public static boolean isSdcardMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Only files are removed. The directories themselves remain, because deleteRecursively deletes
     * only entries that are files.
     */
    public static void clearAppCache(Context context) {
        //清除/data/data/包名/cache下面的文件
        deleteRecursively(context.getCacheDir());
        //清除/data/data/包名/files下面的文件
        deleteRecursively(context.getFilesDir());
        if (isSdcardMounted()) {
            //清除/mnt/sdcard/android/data/包名/cache下面的文件
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    public static String getFilesDirSize(Context context) throws Exception {
        long filesDirSize = getFileSize(context.getFilesDir());
        return formatSize(filesDirSize);
    }

    public static String getCacheSize(Context context) throws Exception {
        long internalCacheSize = getFileSize(context.getCacheDir());
        long externalCacheSize = 0L;
        if (isSdcardMounted()) {
            externalCacheSize = getFileSize(context.getExternalCacheDir());
        }
        // External cache counts only when storage is mounted. Otherwise only the internal cache
        // size is formatted.
        return formatSize(internalCacheSize + externalCacheSize);
    }

    /**
     * Directories are summed recursively. If an exception occurs partway, the size counted so far
     * is returned.
     */
    public static long getFileSize(File path) throws Exception {
        long size = 0;
        try {
            if (null != path) {
                if (path.isFile()) {
                    size = path.length();
                } else if (path.isDirectory()) {
                    for (File f : path.listFiles()) {
                        if (f.isDirectory()) {
                            size += getFileSize(f);
                        } else {
                            size += f.length();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    private static void deleteRecursively(File path) {
        if (null != path && path.isDirectory()) {
            File[] childs = path.listFiles();
            if (null != childs && childs.length > 0) {
                for (File f : childs) {
                    deleteRecursively(f);
                }
            }
        }
        if (null != path && path.isFile()) {
            path.delete();
        }
    }

    /**
     * Each step divides by 1024 until the value is below 1 in the next unit, then rounds half up
     * to two decimals. For example, 500 bytes gives "0K", 1536 gives "1.50K", and 3221225472 gives
     * "3.00G".
     */
    public static String formatSize(double sizeInBytes) {
        double kb = sizeInBytes / 1024;
        if (kb < 1) {
            return "0K";
        }
        double m = kb / 1024;
        if (m < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kb));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double g = m / 1024;
        if (g < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(m));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double t = g / 1024;
        if (t < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(g));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        BigDecimal bigDecimal = new BigDecimal(t);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * Captures the view and, if a watermark is given, overlays it. It writes a JPEG at quality 100
     * under externalCacheDir/packageName, adds that file to the media store, requests a scan and
     * shows a Toast. It returns false when insertImage throws or returns null. Errors while writing are
     * printed and the method carries on. Because of the Toast, call it from a thread with a
     * Looper.
     */
    public static boolean saveViewAsImage(Context context, View view, Watermark watermark, String fileName) {
        // 保存到相册
        Bitmap source = captureView(view);
        Bitmap watermarkBmp = null;
        if (null != watermark) {
            Bitmap watermark_bg = WatermarkUtils.createWatermark(source, watermark);
            watermarkBmp = WatermarkUtils.overlay(source, watermark_bg);
        }
        // A time suffix keeps names distinct, so "poster" becomes "poster_<millis>.jpg".
        fileName += "_" + System.currentTimeMillis() + ".jpg";
        File path = new File(context.getExternalCacheDir(), context.getPackageName());
        if (!path.exists()) {
            // mkdir creates only this last level. The external cache directory is expected to
            // exist already.
            path.mkdir();
        }
        File file = new File(path, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (null != watermark) {
                watermarkBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } else {
                source.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String uriStr;
        try {
            // This copies the written file into the media store and returns a content URI string,
            // or null if the insert fails.
            uriStr = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);//保存到相册
            if (null == uriStr) {
                return false;
            }
            Uri uri = Uri.parse(uriStr);
            String realPath = getRealPathFromUri(uri, context);
            if (null != realPath) {
                File realFile = new File(realPath);
                scanMediaFile(realFile, context);
            }
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static void scanMediaFile(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Reads the file path stored in the media store's DATA column for the first row of the URI.
     */
    private static String getRealPathFromUri(Uri contentUri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String filePath = cursor.getString(column_index);
        cursor.close();
        return filePath;
    }

    /**
     * 截图 Capture view, return Bitmap
     */
    public static Bitmap captureView(View view) {
        // The bitmap takes the view's current size. The view must already be laid out with a
        // non-zero width and height, because createBitmap rejects zero dimensions.
        Bitmap screenShoot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShoot);
        view.draw(canvas);
        return screenShoot;
    }

}
