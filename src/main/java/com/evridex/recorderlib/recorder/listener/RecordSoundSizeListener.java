package com.evridex.recorderlib.recorder.listener;

/**
 * Record sound size listener
 *
 * 音量大小返回
 */

public interface RecordSoundSizeListener {
    /**
     * current sound size
     */
    void onSoundSize(int soundSize);
}
