/*
 * Saves an image that a web page asks for to the device and answers the page through its bridge
 * callback. downloadImg checks the request on the calling thread and may show a progress dialog. A
 * worker thread then runs load, which fetches from the network or decodes base64, and save, which
 * writes a JPEG to the app's pictures folder and calls addToGallery. The outcome is posted back to
 * the main looper, where the dialog is closed, a toast may be shown and the callback is invoked.
 * Failures along the way are reported to the page as code 1 rather than thrown.
 */
package com.evridex.jsbridgesdk.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evridex.component.util.BitmapUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.bean.DownLoadImgBean;
import com.evridex.jsbridgesdk.bean.result.DownloadFileRes;
import com.evridex.jsbridgesdk.weight.CustomProgressDialog;
import com.evridex.okhttp.OkHttpUtils;
import com.evridex.recorderlib.utils.Logger;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.Request;
import okhttp3.Response;

/**
 * download_image: fetches the page's image (a URL, or a data:/base64 image), saves it as a JPEG at
 * the asked quality in the pictures folder and adds it to the gallery. The page gets
 * {code: 0, filePath} or code 1.
 */
public class DownloadSaveImg {

    /**
     * One shared instance; the class keeps no per-request state, and each call carries its own
     * bean, result and dialog.
     */
    private static final DownloadSaveImg instance = new DownloadSaveImg();
    /**
     * Bound to the main looper so the dialog, the toasts and the page callback run on the UI
     * thread, even though the work runs on a worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadSaveImg getInstance() {
        return instance;
    }

    public void downloadImg(Context context, String json, CallBackFunction function) {
        DownLoadImgBean bean = JsbridgeUtils.jsonToBean(json, DownLoadImgBean.class);
        DownloadFileRes result = new DownloadFileRes();
        // A request that does not parse or has no image path is answered at once on the caller's
        // thread with code 1, with no dialog and no thread.
        if (bean == null || TextUtils.isEmpty(bean.getImgPath())) {
            result.setCode(1);
            function.onCallBack(JSON.toJSONString(result));
            return;
        }
        CustomProgressDialog dialog = null;
        if (bean.isShowDialog()) {
            dialog = new CustomProgressDialog(context);
            dialog.setCustomTv("正在保存...");
            dialog.show();
        }
        // An effectively final copy, so the worker lambda can capture the dialog, which may be
        // null.
        final CustomProgressDialog progress = dialog;
        // Network reads and bitmap decoding run off the main thread; each request starts one plain
        // thread.
        new Thread(() -> {
            File file = null;
            try {
                Bitmap bitmap = load(bean.getImgPath());
                if (bitmap != null) {
                    // A null bitmap, from a bad response or undecodable bytes, leaves file null,
                    // which the main-thread step reports as code 1.
                    file = save(context, bitmap, bean.getQuality());
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            final File saved = file;
            mainHandler.post(() -> {
                if (progress != null) {
                    progress.dismiss();
                }
                if (saved != null) {
                    result.setCode(0);
                    result.setFilePath(saved.getAbsolutePath());
                    if (bean.isShowPrompt()) {
                        ToastUtils.show(context, "图片已保存到相册");
                    }
                } else {
                    result.setCode(1);
                    if (bean.isShowPrompt()) {
                        ToastUtils.show(context, "图片保存失败");
                    }
                }
                function.onCallBack(JSON.toJSONString(result));
            });
        }).start();
    }

    private Bitmap load(String imgPath) throws IOException {
        // Only http and https URLs are fetched; anything else is treated as base64 image text.
        if (imgPath.startsWith("http://") || imgPath.startsWith("https://")) {
            Request request = new Request.Builder().url(imgPath).build();
            // execute() blocks this worker thread; try-with-resources closes the response and its
            // body.
            try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        // Drops everything up to the first comma, so "data:image/png;base64,AAAA" becomes "AAAA";
        // text without a comma is decoded whole.
        return BitmapUtils.decodeBase64(imgPath.contains(",") ? imgPath.substring(imgPath.indexOf(',') + 1) : imgPath);
    }

    private File save(Context context, Bitmap bitmap, int quality) throws IOException {
        // Falls back to the internal files dir when external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Bitmap.compress rejects a quality outside 0 to 100 with IllegalArgumentException,
            // which the RuntimeException catch in downloadImg turns into code 1.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The stream is closed before this call, so the gallery copy reads the complete JPEG; the
        // path returned to the page is still this app-folder file.
        addToGallery(context, file);
        return file;
    }

    /**
     * Lists the picture in the gallery: from Android 10 a copy in Pictures through MediaStore,
     * before that the file itself. The saved file stands even where the gallery refuses it.
     */
    private void addToGallery(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null uri means the insert was refused; nothing is copied and no error is
                // raised.
                if (uri != null) {
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        Files.copy(file.toPath(), out);
                    }
                }
            } else {
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        } catch (IOException | RuntimeException e) {
            Logger.e(e, "DownloadSaveImg", "gallery refused " + file);
        }
    }
}
