package com.evridex.recorderlib.recorder.listener;

/**
 * FFT data listener
 *
 * 录音FFT数据回调
 */
public interface RecordFftDataListener {

    /**
     * Called with the recording's FFT data as a byte array.
     */
    void onFftData(byte[] fftData);
}
