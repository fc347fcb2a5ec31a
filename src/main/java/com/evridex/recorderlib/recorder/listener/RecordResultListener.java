package com.evridex.recorderlib.recorder.listener;

import java.io.File;

/**
 * Record result listener
 *
 * 结果回调
 */
public interface RecordResultListener {
    /**
     * Called with the file produced by the recording.
     */
    void onResult(File result);
}
