/*
 * Callback for recorder state changes, given as RecordHelper.RecordState values, and for errors
 * reported as text.
 */
package com.evridex.recorderlib.recorder.listener;

import com.evridex.recorderlib.recorder.RecordHelper;

/**
 * Record state listener
 *
 * 录音机状态回调
 */

public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
