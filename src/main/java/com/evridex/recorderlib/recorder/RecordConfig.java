/*
 * Holds the settings the recorder reads when a recording starts. Only the output format and the
 * record folder have setters. Channel layout, sample encoding and rate have no setters, so they
 * always stay at mono, 16-bit PCM and 16000 Hz. The two derived getters turn the AudioFormat
 * constants into the counts that a WAV header and the MP3 encoder need.
 */
package com.evridex.recorderlib.recorder;

import android.media.AudioFormat;

/**
 * Recording settings: output format, 16 kHz mono 16-bit PCM, and the folder the files go to.
 */
public class RecordConfig {

    private RecordFormat format = RecordFormat.WAV;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;
    private int sampleRate = 16000;
    /**
     * No default value, so this is null until setRecordDir is called.
     */
    private String recordDir;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        // Any layout other than CHANNEL_IN_STEREO counts as one channel.
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    public int getBitsPerSample() {
        // Any encoding other than 8-bit PCM reports 16 bits.
        return encodingConfig == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    /**
     * Each format carries the file extension, dot included, for building result file names.
     */
    public enum RecordFormat {
        MP3(".mp3"),
        WAV(".wav"),
        PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
