/*
 * Shrinks images with the Compressor library, off the main thread. compressImage caps width and
 * height at quality 85, then hands the output file to the listener on the main thread.
 * compressToScreenSize uses the device screen size as the cap. It measures the screen once and
 * keeps the size in static fields.
 */
package com.evridex.component.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;

import id.zelory.compressor.Compressor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ImageCompressor {

    public interface OnCompressListener {
        void accept(File file);
    }

    /**
     * A value of 0 means not yet measured. Once set, these values stay for the rest of the
     * process.
     */
    private static int screenWidth;
    private static int screenHeight;

    /**
     * 压缩一张图片，最大宽高为toWidth、toHeight，质量85
     */
    public static void compressImage(Context context, int toWidth, int toHeight, File imgFile, OnCompressListener onCompressListener) {
        Compressor compressor = new Compressor(context);
        compressor.setMaxWidth(toWidth);
        compressor.setMaxHeight(toHeight);
        compressor.setQuality(85);
        // Compression runs on the io scheduler and the result arrives on the main thread. On
        // failure the error is only printed and the listener is never called.
        compressor.compressToFileAsFlowable(imgFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<File>() {
                            @Override
                            public void accept(File file) {
                                onCompressListener.accept(file);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    /**
     * 获取手机屏幕的宽度
     */
    private static int getScreenWidth(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the display area available to apps, which can be smaller than the
        // physical panel.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;         // 屏幕宽度（像素）
    }

    public static void compressToScreenSize(Context context, File file, OnCompressListener onCompressListener) {
        // Only the first call queries the WindowManager. Later calls reuse the cached size even if
        // the orientation has changed.
        if (screenWidth == 0) {
            screenWidth = getScreenWidth(context);
        }
        if (screenHeight == 0) {
            screenHeight = getScreenHeight(context);
        }
        compressImage(context, screenWidth, screenHeight, file, onCompressListener);
    }

    /**
     * 获取手机屏幕的高度
     */
    private static int getScreenHeight(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;         // 屏幕高度（像素）
    }

}
