/*
 * Downloads APK files through the system DownloadManager and installs them, or opens other links
 * in a viewer. openUrl decides whether to reuse the last downloaded file or call download, which
 * enqueues a request and registers downloadReceiver. On completion the receiver looks up the
 * stored download id, records the local path and source URL, and calls installApk. All state is
 * static and shared: idle gates new downloads, downloadId names the watched download, and filePath
 * with fileUrl remember the last successful one.
 */
package com.ixvevik.mybapp.util;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.evridex.component.logger.Logger2;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.base.BaseApp;

import java.io.File;

public class DownloadHelper {

    /**
     * Local path of the last successful download, set by the receiver and checked by openUrl
     * before downloading again.
     */
    public static String filePath;
    /**
     * Link that filePath was downloaded from.
     */
    private static String fileUrl;

    private static DownloadManager downloadManager;
    /**
     * 下载记录ID
     */
    private static long downloadId;
    /**
     * False from enqueue until the receiver sees success with a path, failure, or a completion
     * broadcast with no matching record; while false, download only shows a toast.
     */
    private static boolean idle = true;

    /**
     * 单例
     */
    public static DownloadManager getDownloadManager(Context context) {
        // Fetches the system DownloadManager once; later calls ignore the context argument.
        if (downloadManager == null) {
            synchronized (DownloadHelper.class) {
                if (downloadManager == null) {
                    downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                }
            }
        }
        return downloadManager;
    }

    private static BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            DownloadManager.Query query = new DownloadManager.Query();
            // Only the most recently enqueued download is checked, so this relies on downloadId
            // still naming the download that finished.
            query.setFilterById(downloadId);

            Cursor c = getDownloadManager(context).query(query);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                switch (c.getInt(columnIndex)) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (BaseApp.getContext() != null) {
                            ToastUtils.show(BaseApp.getContext(), "下载完成");
                        }
                        // Above API 23 the path comes from the local URI column; API 23 and below
                        // read the local filename column.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            if (uriString != null) {
                                Uri uri = Uri.parse(uriString);
                                filePath = uri.getPath(); // 文件全路径
                            }
                        } else {
                            filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                        }
                        if (filePath != null) {
                            // Storing the source URL lets openUrl match a later request for the
                            // same link to this file.
                            fileUrl = c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI));
                            installApk(filePath);
                            idle = true;
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        idle = true;
                        if (BaseApp.getContext() != null) {
                            ToastUtils.show(BaseApp.getContext(), "下载失败，请重新下载");
                        }
                        break;
                    default:
                        break;
                }
            } else {//未查到下载记录
                // When there is no row for the id, a completion broadcast still frees the helper
                // for a new download.
                if (TextUtils.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE, intent.getAction())) {
                    idle = true;
                    Logger2.log("--------------------status-----------" + intent.getAction());
                }
            }
            c.close();
        }
    };


    /**
     * 下载apk包
     *
     * @param url     下载地址
     * @param appName 保存的文件名
     */
    public static void download(String url, String appName, boolean isDelete) {
        if (idle) {
            idle = false;
            // isDelete only changes the toast, telling the user the earlier file was removed.
            if (isDelete) {
                ToastUtils.show(BaseApp.getContext(), "文件被删除了，重新下载");
            } else {
                ToastUtils.show(BaseApp.getContext(), "通知栏查看下载进度");
            }
            //创建请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedOverRoaming(true);
            request.setMimeType("application/vnd.android.package-archive");

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, appName);
            // enqueue returns the id the receiver will query, and it replaces any earlier id; the
            // file is saved as appName under the public Downloads directory.
            downloadId = getDownloadManager(BaseApp.getContext()).enqueue(request);

            //注册广播接收者，监听下载状态
            BaseApp.getContext().registerReceiver(downloadReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } else {
            ToastUtils.show(BaseApp.getContext(), "下载中，通知栏查看下载进度");
        }
    }

    /**
     * 安装apk
     *
     * @param filePath apk文件路径
     */

    public static void installApk(String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(filePath);
            // If the file is missing, nothing happens on this path.
            if (file.exists()) {
                Uri uri = FileProvider.getUriForFile(BaseApp.getContext(), BaseApp.getContext().getPackageName() + ".fileProvider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                BaseApp.getContext().startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getContext().startActivity(intent);
        }
    }

    /**
     * 打开链接，apk链接则下载或安装
     */
    public static void openUrl(Context context, String name, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Only URLs ending in .apk take the download path; anything else is opened with
            // ACTION_VIEW, and a missing handler is caught and printed.
            if (url.endsWith(".apk")) {
                // For the same link as the last completed download, the file is installed if it
                // still exists, otherwise it is downloaded again with the deleted-file notice.
                if (filePath != null && url.equals(fileUrl)) {
                    if (new File(filePath).exists()) {
                        installApk(filePath);
                    } else {
                        download(url, name, true);
                    }
                } else {
                    download(url, name, false);
                }
            } else {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
