package com.evridex.recorderlib.recorder.mp3;

/**
 * mp3 encoder
 */
public class Mp3Encoder {

    static {
        // Loads the native mp3lame library when the class is first initialised. Every native
        // method below depends on it being loaded.
        System.loadLibrary("mp3lame");
    }

    /**
     * 初始化编码器设置，音质为 7
     * @param inSamplerate 采样率(HZ)
     * @param channel 声道数
     * @param outSamplerate  采样频率
     * @param brate 比特率
     */
    public static void init(int inSamplerate, int channel,
                            int outSamplerate, int brate) {
        // The quality defaults to 7 when none is given.
        init(inSamplerate, channel, outSamplerate, brate, 7);
    }

    /**
     * 初始化编码器设置
     *
     * @param inSamplerate 采样率(HZ)
     * @param channel 声道数
     * @param outSamplerate  采样频率
     * @param brate 比特率
     * @param quality mp3 音质
     */
    public static native void init(int inSamplerate, int channel,
                                   int outSamplerate, int brate, int quality);

    public static native int encode(short[] buffer_l, short[] buffer_r,
                                    int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);

    public static native void close();
}
