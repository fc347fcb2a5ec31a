/*
 * A process-wide singleton that records from the microphone. start stores the config and target
 * file, sets RECORDING and launches one AudioRecordThread, which reads until stop changes the
 * state to STOP, then finishes the file and reports it. The volatile state field is the only
 * signal between the caller's thread and the worker. Each buffer read is also turned into a
 * loudness figure and a small spectrum for the listeners. A failed recording returns to IDLE with
 * an error instead of a result.
 */
package com.evridex.recorderlib.recorder;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.evridex.recorderlib.recorder.listener.RecordFftDataListener;
import com.evridex.recorderlib.recorder.listener.RecordResultListener;
import com.evridex.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.evridex.recorderlib.recorder.listener.RecordStateListener;
import com.evridex.recorderlib.recorder.mp3.Mp3Encoder;
import com.evridex.recorderlib.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Records from the microphone through AudioRecord on a worker thread. The samples go to the
 * result file as WAV (a 44-byte header before the PCM data), as raw PCM, or as MP3 through the
 * native Mp3Encoder. Listeners are called on the main thread.
 */
public class RecordHelper {

    private static final String TAG = "RecordHelper";
    private static final RecordHelper instance = new RecordHelper();

    /**
     * Every listener call is posted here, so callbacks run on the main thread whichever thread
     * raised them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because stop writes it on the caller's thread while the worker loop reads it.
     */
    private volatile RecordState state = RecordState.IDLE;
    private RecordStateListener recordStateListener;
    private RecordSoundSizeListener recordSoundSizeListener;
    private RecordResultListener recordResultListener;
    private RecordFftDataListener recordFftDataListener;
    private RecordConfig currentConfig;
    private File resultFile;

    public static RecordHelper getInstance() {
        return instance;
    }

    public RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.recordStateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.recordSoundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        this.recordFftDataListener = listener;
    }

    public void start(String filePath, RecordConfig config) {
        // Only IDLE or FINISH may start a recording, so a second worker never runs over the same
        // fields while one is still recording or stopping.
        if (state != RecordState.IDLE && state != RecordState.FINISH) {
            Logger.e(TAG, "state is " + state.name() + ", recording not started");
            return;
        }
        currentConfig = config;
        resultFile = new File(filePath);
        File dir = resultFile.getParentFile();
        // The mkdirs result is ignored; if the folder can't be made, opening the file in the
        // worker fails and is reported as an error.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Set before the thread starts, so the worker's loop condition already holds on its first
        // check.
        state = RecordState.RECORDING;
        notifyState();
        new AudioRecordThread().start();
    }

    public void stop() {
        if (state == RecordState.IDLE) {
            Logger.e(TAG, "not recording");
            return;
        }
        // Only RECORDING moves to STOP. The worker leaves its loop once the read in progress
        // returns, and reports FINISH later.
        if (state == RecordState.RECORDING) {
            state = RecordState.STOP;
            notifyState();
        }
    }

    private void notifyState() {
        // Captures the value now, so the listener sees this transition even if state changes
        // before the post runs.
        final RecordState s = state;
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onStateChange(s);
            }
        });
    }

    private void notifyError(String error) {
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onError(error);
            }
        });
    }

    private void notifyData(short[] buffer, int length) {
        if (length <= 0) {
            return;
        }
        long sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (long) buffer[i] * buffer[i];
        }
        // Root mean square of the samples, e.g. samples 1000 and -1000 give sum 2000000, mean
        // 1000000, rms 1000, which becomes 20·log10(1000) = 60. Full scale gives about 90.
        double rms = Math.sqrt(sum / (double) length);
        // An rms below 1 is reported as 0, which keeps the log away from negative values and from
        // minus infinity on silence.
        final int soundSize = rms < 1 ? 0 : (int) (20 * Math.log10(rms));
        final byte[] fft = fftMagnitudes(buffer, length);
        mainHandler.post(() -> {
            if (recordSoundSizeListener != null) {
                recordSoundSizeListener.onSoundSize(soundSize);
            }
            if (recordFftDataListener != null) {
                recordFftDataListener.onFftData(fft);
            }
        });
    }

    /**
     * Magnitudes of the first 64 frequency bins of the first 128 samples, scaled to 0..127.
     */
    private static byte[] fftMagnitudes(short[] buffer, int length) {
        // A direct DFT of at most 128 samples, giving n/2 bins of sampleRate/n Hz each, e.g. 125
        // Hz at 16000 Hz. A shorter read of 100 samples gives 50 bins.
        int n = Math.min(128, length);
        byte[] out = new byte[n / 2];
        for (int k = 0; k < out.length; k++) {
            double re = 0, im = 0;
            for (int t = 0; t < n; t++) {
                double angle = 2 * Math.PI * k * t / n;
                re += buffer[t] * Math.cos(angle);
                im -= buffer[t] * Math.sin(angle);
            }
            double mag = Math.sqrt(re * re + im * im) / n;
            // A full-scale sine on a bin has magnitude about 32767/2 after dividing by n, and
            // dividing by 256 gives 64. The clamp keeps the byte within 0..127.
            out[k] = (byte) Math.min(127, mag / 256);
        }
        return out;
    }

    private class AudioRecordThread extends Thread {

        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            // Snapshot of the config, so a later start cannot change the settings under this
            // worker.
            RecordConfig config = currentConfig;
            int bufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(), config.getEncodingConfig());
            // getMinBufferSize returns a negative error code for unsupported settings. The
            // fallback is 100 ms of 16-bit mono, e.g. 16000/10*2 = 3200 bytes.
            if (bufferSize <= 0) {
                bufferSize = config.getSampleRate() / 10 * 2;
            }
            AudioRecord audioRecord = null;
            long dataLength = 0;
            boolean mp3 = config.getFormat() == RecordConfig.RecordFormat.MP3;
            byte[] mp3Buffer = null;
            // The try-with-resources closes the stream before the catch and finally blocks run, so
            // the WAV header rewrite below opens a file that is already complete.
            try (OutputStream out = new FileOutputStream(resultFile)) {
                if (config.getFormat() == RecordConfig.RecordFormat.WAV) {
                    // Reserves 44 zero bytes that writeWavHeader overwrites once the data length
                    // is known.
                    out.write(new byte[44]);
                } else if (mp3) {
                    Mp3Encoder.init(config.getSampleRate(), config.getChannelCount(), config.getSampleRate(), 32);
                    // For the 3200-byte fallback this gives 7200 + 4000 = 11200 bytes of output
                    // space per encode call.
                    mp3Buffer = new byte[(int) (7200 + bufferSize * 1.25)];
                }
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(),
                        config.getChannelConfig(), config.getEncodingConfig(), bufferSize);
                audioRecord.startRecording();
                // bufferSize is in bytes, so half as many shorts; bytes is their little-endian
                // copy for the WAV and PCM output.
                short[] buffer = new short[bufferSize / 2];
                byte[] bytes = new byte[buffer.length * 2];
                while (state == RecordState.RECORDING) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A zero or negative read (an AudioRecord error code) is skipped, and the
                    // state is checked again.
                    if (read <= 0) {
                        continue;
                    }
                    notifyData(buffer, read);
                    if (mp3) {
                        int encoded = Mp3Encoder.encode(buffer, buffer, read, mp3Buffer);
                        out.write(mp3Buffer, 0, encoded);
                    } else {
                        for (int i = 0; i < read; i++) {
                            // Low byte first, the little-endian order WAV data uses.
                            bytes[i * 2] = (byte) (buffer[i] & 0xff);
                            bytes[i * 2 + 1] = (byte) ((buffer[i] >> 8) & 0xff);
                        }
                        out.write(bytes, 0, read * 2);
                    }
                    // Counts PCM bytes for every format, but only the WAV header uses the total.
                    dataLength += read * 2L;
                }
                if (mp3) {
                    // Writes what the encoder still holds. Setting mp3Buffer to null afterwards
                    // keeps the catch block from closing the encoder a second time.
                    int flushed = Mp3Encoder.flush(mp3Buffer);
                    out.write(mp3Buffer, 0, flushed);
                    Mp3Encoder.close();
                    mp3Buffer = null;
                }
            } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
                Logger.e(e, TAG, "record failed");
                // mp3Buffer is non-null only after init returned and before close ran.
                if (mp3Buffer != null) {
                    Mp3Encoder.close();
                }
                // The early return skips the result callback and FINISH; the state goes straight
                // back to IDLE so start works again.
                state = RecordState.IDLE;
                notifyError("录音失败: " + e.getMessage());
                return;
            } finally {
                if (audioRecord != null) {
                    // stop is called only on an initialized AudioRecord, because it throws
                    // IllegalStateException otherwise; release runs in every case.
                    if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                        audioRecord.stop();
                    }
                    audioRecord.release();
                }
            }
            if (config.getFormat() == RecordConfig.RecordFormat.WAV) {
                try {
                    writeWavHeader(resultFile, dataLength, config);
                } catch (IOException e) {
                    Logger.e(e, TAG, "wav header failed");
                }
            }
            final File file = resultFile;
            Logger.d(TAG, "record finished: " + file.getAbsolutePath() + " " + file.length());
            // Posted before the FINISH state change, so the listener gets the file before it sees
            // FINISH.
            mainHandler.post(() -> {
                if (recordResultListener != null) {
                    recordResultListener.onResult(file);
                }
            });
            state = RecordState.FINISH;
            notifyState();
        }
    }

    /**
     * Builds the standard 44-byte PCM header. For 16000 Hz mono 16-bit, byteRate is 32000 and
     * block align is 2, so 10 s of audio gives 320000 data bytes and a RIFF size of 320036.
     */
    private static void writeWavHeader(File file, long dataLength, RecordConfig config) throws IOException {
        int channels = config.getChannelCount();
        int bits = config.getBitsPerSample();
        int sampleRate = config.getSampleRate();
        int byteRate = sampleRate * channels * bits / 8;
        byte[] header = new byte[44];
        putString(header, 0, "RIFF");
        // The RIFF size counts everything after this field: the 36 remaining header bytes plus the
        // data.
        putInt(header, 4, (int) (dataLength + 36));
        putString(header, 8, "WAVE");
        putString(header, 12, "fmt ");
        // fmt chunk size 16, then audio format 1, meaning uncompressed PCM.
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, channels);
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        putShort(header, 32, channels * bits / 8);
        putShort(header, 34, bits);
        putString(header, 36, "data");
        putInt(header, 40, (int) dataLength);
        // "rw" mode does not truncate, so only the first 44 bytes are replaced and the samples
        // stay in place.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.write(header);
        }
    }

    private static void putString(byte[] b, int off, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[off + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        // Little-endian, lowest byte first, as RIFF requires.
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
    }

    public enum RecordState {
        IDLE,
        RECORDING,
        PAUSE,
        STOP,
        FINISH
    }
}
