package com.evridex.recorderlib.recorder.listener;

/**
 * Data listener
 *
 * 录音数据返回
 */
public interface RecordDataListener {

    /**
     * Called with a block of recorded audio data as raw bytes.
     */
    void onData(byte[] data);
}
