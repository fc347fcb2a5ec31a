/*
 * Singleton front for recording. It owns the RecordConfig, which holds the format and output
 * directory, and forwards listeners and start/stop to the RecordHelper singleton. init must run
 * first: start refuses to record without an Application and relies on init having set a default
 * directory. Each start builds a new file path from the directory, a timestamp name and the
 * format's extension.
 */
package com.evridex.recorderlib;

import android.app.Application;

import com.evridex.recorderlib.recorder.RecordConfig;
import com.evridex.recorderlib.recorder.RecordHelper;
import com.evridex.recorderlib.recorder.listener.RecordFftDataListener;
import com.evridex.recorderlib.recorder.listener.RecordResultListener;
import com.evridex.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.evridex.recorderlib.recorder.listener.RecordStateListener;
import com.evridex.recorderlib.utils.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Entry point of the recorder: settings, listeners, start and stop.
 */
public class RecordManager {

    private static final RecordManager instance = new RecordManager();

    private Application context;
    private final RecordConfig config = new RecordConfig();

    public static RecordManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        Logger.debug = showLog;
        // The default is filled in only when no directory is set, so a changeRecordDir made before
        // init wins over the cache folder.
        if (config.getRecordDir() == null) {
            config.setRecordDir(new File(application.getCacheDir(), "record").getAbsolutePath() + "/");
        }
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        RecordHelper.getInstance().setRecordStateListener(listener);
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        RecordHelper.getInstance().setRecordSoundSizeListener(listener);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        RecordHelper.getInstance().setRecordResultListener(listener);
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        RecordHelper.getInstance().setRecordFftDataListener(listener);
    }

    public void start() {
        // Without init, nothing is recorded and only a log line reports it.
        if (context == null) {
            Logger.e("RecordManager", "init was not called");
            return;
        }
        String dir = config.getRecordDir();
        // A directory set through changeRecordDir may lack a trailing slash; one is added so the
        // file name is not glued onto the last folder name.
        if (!dir.endsWith("/")) {
            dir = dir + "/";
        }
        // Names have one-second resolution (yyyyMMdd_HH_mm_ss), so two starts within the same
        // second get the same path.
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        RecordHelper.getInstance().start(dir + name + config.getFormat().getExtension(), config);
    }

    public void stop() {
        RecordHelper.getInstance().stop();
    }
}
