package com.evridex.filedownload;

import android.content.Context;

public class DownloadFactory {

    public static DownloadBuilder with(Context context) {
        return new DownloadBuilder(context);
    }
}
