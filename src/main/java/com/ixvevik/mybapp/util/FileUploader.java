/*
 * Uploads local images, videos (optionally with a cover image), audio and other files to an upload
 * server, then posts a JSON payload built from the results to an API URL. UploadBuilder creates
 * the instance, and startUpload starts all uploads without waiting, setting pendingCount to the
 * number of paths. Each successful callback adds its UploadFile to uploadedFiles and sends
 * UPLOAD_SUCCESS to a main-looper Handler, which finishes the batch once uploadedFiles.size()
 * equals pendingCount. Missing files, empty results and retries the user cancels lower
 * pendingCount instead, so the batch can still complete. On completion the listener sees the list,
 * then postContent sends contentProvider.buildContent(uploadedFiles) with the caller's callback.
 */
package com.ixvevik.mybapp.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.evridex.component.logger.Logger2;
import com.evridex.component.util.ImageCompressor;
import com.evridex.okhttp.callback.Callback;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.UploadFile;
import com.ixvevik.mybapp.constant.HttpConfig;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class FileUploader {

    String uploadUrl;
    private String apiUrl;
    private UploadListener listener;
    private JsonContentProvider contentProvider;
    private Callback callback;
    /**
     * Expected number of results for the running batch; -100 means no batch is running, a value
     * uploadedFiles.size() can never reach, so stray UPLOAD_SUCCESS messages do nothing. Example:
     * 3 images, one missing: startUpload sets 3, the skip lowers it to 2, and the second
     * successful upload completes the batch.
     */
    private int pendingCount = -100;

    private List<String> audioPaths = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();
    private List<String> videoCoverPaths = new ArrayList<>();
    private List<String> filePaths = new ArrayList<>();
    /**
     * Results in arrival order, filled by the upload callbacks and read by the handler, the
     * listener and contentProvider.
     */
    List<UploadFile> uploadedFiles = new ArrayList<>();
    /**
     * Maps each uploaded image result to its original, pre-compression path; used only to sort
     * images back into input order, so video, audio and file results have no entry.
     */
    private final Map<UploadFile, String> sourcePaths = new HashMap<>();

    /**
     * Runs on the main thread, so the completion check, the listener call and the content post all
     * happen there.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_SUCCESS:
                    // Completion check. In the sort, results with no sourcePaths entry (video,
                    // audio, file) give indexOf(null) = -1 and so land ahead of all images;
                    // Collections.sort is stable, so they keep their arrival order among
                    // themselves.
                    if (uploadedFiles.size() == pendingCount) {
                        //重置 pendingCount
                        pendingCount = -100;
                        // Results arrive in the order the uploads finish; images are put back in
                        // the order of their paths.
                        Collections.sort(uploadedFiles, (a, b) -> imagePaths.indexOf(sourcePaths.get(a)) - imagePaths.indexOf(sourcePaths.get(b)));
                        if (listener != null) {
                            listener.onUploadComplete(uploadedFiles);
                        }
                        // Posts only after the listener has seen uploadedFiles;
                        // removeCallbacksAndMessages then drops any messages still queued for this
                        // batch.
                        postContent(apiUrl, contentProvider, callback);
                        handler.removeCallbacksAndMessages(null);
                    }
                    break;
                case UPLOAD_FAIL:
                        // pendingCount is left as it is; the batch can still finish if the
                        // dialog's retry succeeds or its cancel lowers the count.
                        if (callback != null) {
                            callback.onError(null, new Exception("上传失败"), 0);
                        }
                    break;
            }
        }
    };

    private void uploadFiles() {
        if (!filePaths.isEmpty()) {
            for (String path : filePaths) {
                uploadMedia(path, "file");
            }
        }
    }

    /**
     * 有封面上传
     */
    private void uploadVideos() {
        if (!videoPaths.isEmpty()) {
            for (int i = 0; i < videoPaths.size(); i++) {
                // Covers pair with videos by index; videos past the end of videoCoverPaths upload
                // without a cover, and extra covers are ignored.
                if (i < videoCoverPaths.size()) {
                    uploadVideoWithCover(videoPaths.get(i), "video", videoCoverPaths.get(i));
                } else {
                    uploadMedia(videoPaths.get(i), "video");
                }
            }
        }
    }

    private void uploadAudios() {
        if (!audioPaths.isEmpty()) {
            for (String path : audioPaths) {
                uploadMedia(path, "audio");
            }
        }
    }

    private void uploadImages() {
        if (!imagePaths.isEmpty()) {
            for (String path : imagePaths) {
                // Each image is compressed first and uploaded from the compressed file; the
                // original path travels along as the key that restores input order.
                ImageCompressor.compressToScreenSize(BaseApp.getInstance(), new File(path), new ImageCompressor.OnCompressListener() {
                    @Override
                    public void accept(File file) {
                        uploadFileWithDir(file.getPath(), "image", path);
                    }
                });
            }
        }
    }

    private FileUploader(String apiUrl, JsonContentProvider contentProvider,
                         Callback callback,
                         List<String> imagePaths,
                         List<String> videoPaths,
                         List<String> videoCoverPaths,
                         List<String> audioPaths,
                         List<String> filePaths
    ) {
        // Copies the given lists into this instance's own lists, so later changes to the caller's
        // lists do not affect the batch; null or empty lists leave them empty.
        this.apiUrl = apiUrl;
        this.contentProvider = contentProvider;
        this.callback = callback;
        if (audioPaths != null && !audioPaths.isEmpty()) {
            this.audioPaths.addAll(audioPaths);
        }
        if (imagePaths != null && !imagePaths.isEmpty()) {
            this.imagePaths.addAll(imagePaths);
        }
        if (videoPaths != null && !videoPaths.isEmpty()) {
            this.videoPaths.addAll(videoPaths);
        }
        if (videoCoverPaths != null && !videoCoverPaths.isEmpty()) {
            this.videoCoverPaths.addAll(videoCoverPaths);
        }
        if (filePaths != null && !filePaths.isEmpty()) {
            this.filePaths.addAll(filePaths);
        }
    }

    public void startUpload() {
        // Falls back to HttpConfig.fileUploadServer when no upload URL has been set.
        if (TextUtils.isEmpty(uploadUrl)) {
            uploadUrl = HttpConfig.fileUploadServer;
        }
        // 判断没有资源文件
        if (imagePaths.isEmpty() && videoPaths.isEmpty() && audioPaths.isEmpty() && filePaths.isEmpty()) {
            if (listener != null) {
                listener.onUploadComplete(uploadedFiles);
            }
            postContent(apiUrl, contentProvider, callback);
        } else {
            // Set before any upload starts, because a missing file lowers the count synchronously
            // inside the upload calls below; setting it afterwards would overwrite those
            // decrements.
            pendingCount = imagePaths.size()
                    + videoPaths.size()
                    + audioPaths.size()
                    + filePaths.size();
            uploadImages();
            uploadVideos();
            uploadAudios();
            uploadFiles();
        }
    }

    private void postContent(String apiUrl, JsonContentProvider contentProvider, Callback callback) {
        // No API URL: uploads still complete and the listener still runs, but nothing is posted
        // and callback is never called on this path.
        if (TextUtils.isEmpty(apiUrl)) {
            return;
        }
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(apiUrl)
                .content(contentProvider.buildContent(uploadedFiles))
                .build()
                .execute(callback);
    }

    private void uploadFileWithDir(String originPath, String fileType, String path) {
        File originfile = new File(originPath);
        // A missing file counts as skipped: the expected total drops by one and the handler runs
        // its completion check again.
        if (!originfile.exists()) {
            --pendingCount;
            handler.sendEmptyMessage(UPLOAD_SUCCESS);
            return;
        }
        Logger2.d("----上传的文件大小----" + formatSize(originfile.length()));
        String fileName = originfile.getName();
        // Keeps only the part after the last colon, e.g. a:b.jpg becomes b.jpg.
        if (TextUtils.equals(fileType, "image") && fileName.contains(":")) {
            fileName = fileName.substring(fileName.lastIndexOf(":") + 1);
        }
        // Image uploads send directory=file, whereas uploadMedia sends fileType instead.
        RequestBuilders.createPostFormBuilder()
                .url(uploadUrl)
                .addParams("directory", "file")
                .addFile("file", fileName, originfile)
                .build()
                .execute(new FileUploadCallback(UploadFile.class, fileName, originPath, fileType, path));
    }

    /**
     * 上传视频
     */
    final void uploadVideoWithCover(String videoPath, String fileType, String coverPath) {
        File videofile = new File(videoPath);
        if (!videofile.exists()) {
            --pendingCount;
            handler.sendEmptyMessage(UPLOAD_SUCCESS);
            return;
        }
        File coverFile = new File(coverPath);
        Logger2.d("----上传的文件大小----" + formatSize(videofile.length()));
        // Without a cover file on disk, the video is uploaded alone through uploadMedia and still
        // counts as one expected result.
        if (coverFile.exists()) {
            ImageCompressor.compressToScreenSize(BaseApp.getInstance(), coverFile, new CoverUploadCallback(fileType, videofile, videoPath, coverPath));
        } else {
            uploadMedia(videoPath, fileType);
        }
    }

    /**
     * 上传音频/视频文件
     */
    private void uploadMedia(String originPath, String fileType) {
        File originfile = new File(originPath);
        if (!originfile.exists()) {
            --pendingCount;
            handler.sendEmptyMessage(UPLOAD_SUCCESS);
            return;
        }
        Logger2.d("----上传的文件大小----" + formatSize(originfile.length()));
        String fileName = originfile.getName();
        if (TextUtils.equals(fileType, "image") && fileName.contains(":")) {
            fileName = fileName.substring(fileName.lastIndexOf(":") + 1);
        }
        RequestBuilders.createPostFormBuilder()
                .url(uploadUrl)
                .addParams("fileType", fileType)
                .addFile("file", fileName, originfile)
                .build()
                .execute(new MediaUploadCallback(UploadFile.class, fileName, originPath, fileType));
    }

    /**
     * 传入字节,返回KB，MB，G
     */
    private static String formatSize(long size) {
        // Scales a byte count into B, K, M or G with two decimals, e.g. 1536 gives 1.5 printed as
        // 1.50K, and 512 gives 512.00B.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            fileSizeString = df.format((double) size / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            fileSizeString = df.format((double) size / (1024 * 1024)) + "M";
        } else {
            fileSizeString = df.format((double) size / (1024 * 1024 * 1024)) + "G";
        }
        return fileSizeString;
    }

    private void showRetryDialog(String content, DialogInterface.OnClickListener onClickListener) {
        Log.d("FileUploader", "onError content is " + content);
        // Built on the application context, so a system-level window type is set before showing;
        // it cannot be dismissed by back or an outside touch, which leaves only the two buttons.
        AlertDialog alertDialog = new AlertDialog.Builder(BaseApp.getInstance()).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage(content + "没有上传成功，是否重新上传？");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", onClickListener);
        // Cancel gives up on this file: it lowers the expected count and reruns the completion
        // check, so the rest of the batch can still finish and post.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                --pendingCount;
                handler.sendEmptyMessage(UPLOAD_SUCCESS);
                dialog.dismiss();
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        if (alertDialog.getWindow() != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);// 系统提示window
            } else {
                alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);// Toast
            }
        }
        alertDialog.show();
    }

    /**
     * Turns the upload results into the JSON string posted to the API URL; it receives an empty
     * list when there was nothing to upload.
     */
    public interface JsonContentProvider {

        String buildContent(List<UploadFile> uploadFiles);

    }

    public interface UploadListener {
        /**
         * 上传完成回调（注意，这里有一个或多个资源上传成功，还有一个或多个资源上传失败的情况）
         */
        void onUploadComplete(List<UploadFile> uploadedFiles);
    }

    public void setFlag(boolean flag) {
    }

    /**
     * Callback for compressed image uploads; extra carries the original image path so the result
     * can be sorted back into input order.
     */
    class FileUploadCallback extends ResponseCallBack<UploadFile> {

        final String fileName;
        final String filePath;
        final String fileType;
        final String extra;

        FileUploadCallback(Class<UploadFile> c, String fileName, String filePath, String fileType, String extra) {
            super(c);
            this.fileName = fileName;
            this.filePath = filePath;
            this.fileType = fileType;
            this.extra = extra;
        }

        @Override
        public void onResponse(Response<UploadFile> response, int id) {
            // Any success value other than "1" is handled like an error: the retry dialog and
            // the failure message both fire.
            if (TextUtils.equals(response.getSuccess(), "1")) {
                UploadFile uploadFile = response.getData();
                // A success with no data counts as a skipped file rather than a result.
                if (uploadFile != null) {
                    uploadedFiles.add(uploadFile);
                    sourcePaths.put(uploadFile, extra);
                } else {
                    --pendingCount;
                }
                handler.sendEmptyMessage(UPLOAD_SUCCESS);
            } else {
                showRetryDialog(fileName, new FileRetryListener());
                handler.sendEmptyMessage(UPLOAD_FAIL);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            showRetryDialog(fileName, new FileRetryListener());
            handler.sendEmptyMessage(UPLOAD_FAIL);
        }

        /**
         * Retries from the compressed file path, still carrying the original path as the sort key.
         */
        class FileRetryListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                uploadFileWithDir(filePath, fileType, extra);
            }
        }
    }

    /**
     * Same counting rules as FileUploadCallback, but results get no sourcePaths entry, so they
     * sort ahead of images.
     */
    class MediaUploadCallback extends ResponseCallBack<UploadFile> {

        final String fileName;
        final String filePath;
        final String fileType;

        MediaUploadCallback(Class<UploadFile> c, String fileName, String filePath, String fileType) {
            super(c);
            this.fileName = fileName;
            this.filePath = filePath;
            this.fileType = fileType;
        }

        @Override
        public void onResponse(Response<UploadFile> response, int id) {
            if (TextUtils.equals(response.getSuccess(), "1")) {
                UploadFile uploadFile = response.getData();
                if (uploadFile != null) {
                    uploadedFiles.add(uploadFile);
                } else {
                    --pendingCount;
                }
                handler.sendEmptyMessage(UPLOAD_SUCCESS);
            } else {
                showRetryDialog(fileName, new MediaRetryListener());
                handler.sendEmptyMessage(UPLOAD_FAIL);
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            showRetryDialog(fileName, new MediaRetryListener());
            handler.sendEmptyMessage(UPLOAD_FAIL);
        }

        class MediaRetryListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                uploadMedia(filePath, fileType);
            }
        }
    }

    /**
     * Runs after the cover is compressed and sends the video and the compressed cover together in
     * one form request, under file and fileCover.
     */
    class CoverUploadCallback implements ImageCompressor.OnCompressListener {

        final String fileType;
        final File videofile;
        final String videoPath;
        final String coverPath;

        CoverUploadCallback(String fileType, File videofile, String videoPath, String coverPath) {
            this.fileType = fileType;
            this.videofile = videofile;
            this.videoPath = videoPath;
            this.coverPath = coverPath;
        }

        @Override
        public void accept(File file) {
            String coverName = file.getName();
            if (coverName.contains(":")) {
                coverName = coverName.substring(coverName.lastIndexOf(":") + 1);
            }
            RequestBuilders.createPostFormBuilder()
                    .url(uploadUrl)
                    .addParams("fileType", fileType)
                    .addFile("file", videofile.getName(), videofile)
                    .addFile("fileCover", coverName, file)
                    .build()
                    .execute(new CoverUploadResponse(UploadFile.class));
        }

        class CoverUploadResponse extends ResponseCallBack<UploadFile> {
            CoverUploadResponse(Class<UploadFile> c) {
                super(c);
            }

            @Override
            public void onResponse(Response<UploadFile> response, int id) {
                if (TextUtils.equals(response.getSuccess(), "1")) {
                    UploadFile uploadFile = response.getData();
                    if (uploadFile != null) {
                        uploadedFiles.add(uploadFile);
                    } else {
                        --pendingCount;
                    }
                    handler.sendEmptyMessage(UPLOAD_SUCCESS);
                } else {
                    // The dialog names the video file; retry runs the whole cover path again,
                    // compression included.
                    showRetryDialog(videofile.getName(), new CoverRetryListener());
                    handler.sendEmptyMessage(UPLOAD_FAIL);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                showRetryDialog(videofile.getName(), new CoverRetryListener());
                handler.sendEmptyMessage(UPLOAD_FAIL);
            }

            class CoverRetryListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    uploadVideoWithCover(videoPath, fileType, coverPath);
                }
            }
        }

    }

    /**
     * Only image paths can be set here; the video, cover, audio and file lists stay null, which
     * the constructor treats as empty. Each build creates a new FileUploader.
     */
    public static class UploadBuilder {
        private String apiUrl;
        private FileUploader uploader;
        private JsonContentProvider contentProvider;
        private Callback callback;

        private List<String> audioPaths;
        private List<String> imagePaths;
        private List<String> videoPaths;
        private List<String> videoCoverPaths;
        private List<String> filePaths;
        private boolean flag;

        public UploadBuilder(String apiUrl, JsonContentProvider contentProvider, Callback callback) {
            this.apiUrl = apiUrl;
            this.contentProvider = contentProvider;
            this.callback = callback;
        }

        public UploadBuilder setImagePaths(List<String> imagePaths) {
            this.imagePaths = imagePaths;
            return this;
        }

        public FileUploader build() {
            uploader = new FileUploader(apiUrl, contentProvider, callback, imagePaths, videoPaths, videoCoverPaths, audioPaths, filePaths);
            uploader.setFlag(flag);
            return uploader;
        }
    }

    /**
     * Handler message codes: one result counted, or one upload failed.
     */
    private static final int UPLOAD_SUCCESS = 0x113;
    private static final int UPLOAD_FAIL = 0x114;
}
