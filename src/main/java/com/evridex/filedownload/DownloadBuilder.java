package com.evridex.filedownload;

import android.content.Context;

public class DownloadBuilder {
    private final Context context;
    private final DownloadData data = new DownloadData();

    DownloadBuilder(Context context) {
        this.context = context;
        data.setThreadCount(1);
    }

    public DownloadBuilder setUrl(String url) {
        data.setUrl(url);
        return this;
    }

    public DownloadBuilder setSaveDir(String saveDir) {
        data.setPath(saveDir);
        return this;
    }

    public DownloadBuilder setFileName(String fileName) {
        data.setName(fileName);
        return this;
    }

    public DownloadBuilder setThreadCount(int threadCount) {
        data.setThreadCount(threadCount);
        return this;
    }

    public Downloader build() {
        return new Downloader(context, data);
    }
}
