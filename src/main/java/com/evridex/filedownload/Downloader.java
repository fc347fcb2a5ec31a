package com.evridex.filedownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a DownloadTask on the download pool and turns its handler messages (4097 start, 4098
 * bytes written, 4099 paused, 4104 error, 4112 cancelled) into DownloadListener calls on the main
 * thread. A paused download keeps its row in DownloadDatabase and its ".temp" segment table, so
 * resume() goes on where it stopped.
 */
public class Downloader {
    /**
     * Sent when DownloadTask.run() has returned.
     */
    private static final int MSG_FINISHED = 4113;
    private static final Map<String, Downloader> downloads = new HashMap<>();

    private final Context context;
    private final DownloadData data;
    private final Handler handler;
    private DownloadListener listener;
    private DownloadTask task;
    private boolean running;
    private boolean started;
    private boolean failed;
    private boolean paused;
    private boolean cancelled;
    private long currentLength;
    private long totalLength;

    Downloader(Context context, DownloadData data) {
        this.context = context.getApplicationContext();
        this.data = data;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onMessage(msg);
            }
        };
    }

    public Downloader start(DownloadListener listener) {
        this.listener = listener;
        downloads.put(data.getUrl(), this);
        execute();
        return this;
    }

    public void pause(String url) {
        Downloader downloader = downloads.get(url);
        if (downloader != null && downloader.running) {
            downloader.paused = true;
            downloader.task.pause();
        }
    }

    public void resume(String url) {
        Downloader downloader = downloads.get(url);
        if (downloader != null && !downloader.running && downloader.paused) {
            downloader.execute();
        }
    }

    public void cancel(String url) {
        Downloader downloader = downloads.get(url);
        if (downloader == null) {
            return;
        }
        downloader.cancelled = true;
        if (downloader.running) {
            downloader.task.cancel();
        } else {
            downloader.clear();
        }
    }

    /**
     * Stops reporting to the listener; a running download goes on to its end.
     */
    public void release(String url) {
        Downloader downloader = downloads.remove(url);
        if (downloader != null) {
            downloader.listener = null;
        }
    }

    private void execute() {
        running = true;
        started = false;
        failed = false;
        paused = false;
        currentLength = 0;
        final DownloadTask current = new DownloadTask(context, data, handler);
        task = current;
        DownloadExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                current.run();
                handler.sendEmptyMessage(MSG_FINISHED);
            }
        });
    }

    private void onMessage(Message msg) {
        switch (msg.what) {
            case 4097:
                started = true;
                totalLength = msg.getData().getLong("totalLength");
                currentLength = msg.getData().getLong("currentLength");
                String lastModify = msg.getData().getString("lastModify");
                if (lastModify != null && !lastModify.isEmpty()) {
                    data.setLastModify(lastModify);
                }
                if (listener != null) {
                    if (currentLength > 0) {
                        listener.onResumeProgress(currentLength, totalLength, percent());
                    } else {
                        listener.onStart();
                    }
                }
                break;
            case 4098:
                currentLength += msg.arg1;
                if (listener != null) {
                    listener.onProgress(currentLength, totalLength, percent());
                }
                break;
            case 4104:
                if (!failed) {
                    failed = true;
                    if (listener != null) {
                        listener.onError(String.valueOf(msg.obj));
                    }
                }
                break;
            case MSG_FINISHED:
                onFinished();
                break;
            default:
                break;
        }
    }

    private void onFinished() {
        running = false;
        if (cancelled) {
            clear();
        } else if (failed) {
            return;
        } else if (paused) {
            data.setTotalLength(totalLength);
            data.setCurrentLength(currentLength);
            data.setPercentage(percent());
            data.setStatus(4099);
            DownloadDatabase.getInstance(context).insertData(data);
            if (listener != null) {
                listener.onPause();
            }
        } else if (!started) {
            if (listener != null) {
                listener.onError("download failed: " + data.getUrl());
            }
        } else {
            DownloadDatabase.getInstance(context).deleteData(data.getUrl());
            FileUtils2.deleteFile(new File(data.getPath(), data.getName() + ".temp"));
            if (listener != null) {
                listener.onSuccess(new File(data.getPath(), data.getName()));
            }
        }
    }

    /**
     * A cancelled download leaves nothing behind.
     */
    private void clear() {
        DownloadDatabase.getInstance(context).deleteData(data.getUrl());
        FileUtils2.deleteFiles(new File(data.getPath(), data.getName()), new File(data.getPath(), data.getName() + ".temp"));
        if (listener != null) {
            listener.onCancel();
        }
    }

    private float percent() {
        return FileUtils2.percentOf(currentLength, totalLength);
    }
}
