/*
 * Drives audio recording through the recorder library's RecordManager and uploads each finished
 * WAV file through UpdateUtils.uploadMedia. initRecord must run first: it sets format and
 * directory and registers the listeners that hold all the logic. doStart reads the upload options
 * and starts recording; entering RECORDING starts a six-second countdown that stops recording on
 * its own, while doStop stops it early. When the file is ready, the result listener picks the
 * upload address and sends the result to endFunction after an automatic stop, or to stopFunction
 * otherwise. There is one shared instance, so its fields carry over from one recording to the
 * next.
 */
package com.evridex.jsbridgesdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;

import com.evridex.jsbridgesdk.bean.UpdateFileBean;
import com.evridex.jsbridgesdk.constant.Constants;
import com.evridex.recorderlib.RecordManager;
import com.evridex.recorderlib.recorder.RecordConfig;
import com.evridex.recorderlib.recorder.RecordHelper;
import com.evridex.recorderlib.recorder.listener.RecordFftDataListener;
import com.evridex.recorderlib.recorder.listener.RecordResultListener;
import com.evridex.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.evridex.recorderlib.recorder.listener.RecordStateListener;
import com.evridex.recorderlib.utils.Logger;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.File;
import java.util.Locale;

public class AudioRecordManager {

    /**
     * Created eagerly when the class loads, so getInstance returns this same object every time.
     */
    private static final AudioRecordManager instance = new AudioRecordManager();

    private CountDownTimer timer;
    /**
     * Becomes true when the countdown finishes on its own; each tick sets it back to false, which
     * is how the next recording clears it.
     */
    private boolean isEndRecord;
    /**
     * Set by endRecord; receives the upload result when the countdown ends the recording. It is
     * never cleared, so one registration serves later recordings too.
     */
    private CallBackFunction endFunction;
    /**
     * Set by doStop and, like endFunction, kept after use; it also receives the result of an
     * automatic stop when endFunction is null.
     */
    private CallBackFunction stopFunction;
    private UpdateFileBean bean;
    /**
     * Last millisUntilFinished seen by onTick, passed to uploadMedia. With ticks each second from
     * 6000, stopping after about 2.5 s leaves close to 4000; onFinish does not update it, so an
     * automatic stop leaves the last tick's value rather than 0.
     */
    private long remainingMillis;


    public static AudioRecordManager getInstance() {
        return instance;
    }

    RecordManager recordManager = RecordManager.getInstance();

    private void initRecordEvent() {
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                Logger.d("TAG", "onStateChange %s" + state.name());
                switch (state) {
                    case RECORDING:
                        // Caps each recording at six seconds; the STOP branch cancels this timer
                        // so a manual stop does not also run onFinish.
                        timer = new CountDownTimer(6000, 1000) {
                            @Override
                            @SuppressLint("SetTextI18n")
                            public void onTick(long millisUntilFinished) {
                                isEndRecord = false;
                                remainingMillis = millisUntilFinished;
                            }

                            @Override
                            public void onFinish() {
                                isEndRecord = true;
                                // Stopping here leads to the result listener, which then sees
                                // isEndRecord true and uses endFunction.
                                recordManager.stop();
                                Logger.d("AudioRecord", "自动停止");

                            }
                        };
                        timer.start();
                        Logger.d("AudioRecord", "录音中");

                        break;
                    case FINISH:
                        break;
                    case STOP:
                        if ( timer != null) {
                            // Cancelling and clearing here keeps an old timer from running
                            // onFinish during a later recording.
                            timer.cancel();
                            timer = null;
                        }

                        Logger.d("AudioRecord", "停止");

                        break;
                }
            }

            @Override
            public void onError(String error) {
                Logger.d("AudioRecord", error);

            }
        });

        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
            }
        });

        recordManager.setRecordResultListener(new RecordResultListener() {
            private String url;

            @Override
            public void onResult(File result) {
                Logger.d("AudioRecord", result.getAbsolutePath());
                // Upload address: the bean's updateUrl when present and non-empty, otherwise
                // Constants.BASE_PATH_IMAGES; a null bean, from JSON that did not map, takes the
                // fallback too.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getUpdateUrl())) {
                        url = bean.getUpdateUrl();
                    } else {
                        url = Constants.BASE_PATH_IMAGES;
                    }
                } else {
                    url = Constants.BASE_PATH_IMAGES;
                }

                //录音结束
                if (isEndRecord && endFunction != null) {
                    UpdateUtils.uploadMedia(url, result.getAbsolutePath(), endFunction,remainingMillis);
                    //点击停止
                } else {
                    // Covers manual stops and automatic stops with no endFunction; if neither
                    // callback is set, the file is only logged and not uploaded.
                    if (stopFunction != null) {
                        UpdateUtils.uploadMedia(url, result.getAbsolutePath(), stopFunction,remainingMillis);
                    } else {
                        Logger.e("AudioRecord", "Not setting onRecordEnd");
                    }
                }

            }
        });

        recordManager.setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] data) {

            }
        });
    }

    public void doStart(String json) {
        // Replaces the previous options each time; JSON that does not map leaves bean null, and
        // the upload then falls back to the default address.
        bean = JsbridgeUtils.jsonToBean(json, UpdateFileBean.class);
        if (recordManager != null) {
            recordManager.start();
        }
    }

    public void doStop(CallBackFunction function) {
        // The callback is stored before stopping so it is in place when the result listener fires.
        stopFunction = function;
        recordManager.stop();
    }

    public void endRecord(CallBackFunction function) {
        // Only stores the callback; it must be registered before the countdown ends, or the
        // automatic stop's result goes to stopFunction instead.
        endFunction = function;
    }

    /**
     * 初始化录制音频
     */
    public void initRecord(Application application, boolean isDebugMode) {
        recordManager.init(application, isDebugMode);

        recordManager.changeFormat(RecordConfig.RecordFormat.WAV);
        // Files go to a Record/com.evridex.jsbridgesdk folder under the external storage root; the
        // locale has no effect, since the format has only a %s.
        String recordDir = String.format(Locale.getDefault(), "%s/Record/com.evridex.jsbridgesdk/", Environment.getExternalStorageDirectory().getAbsolutePath());
        recordManager.changeRecordDir(recordDir);
        // Listeners are registered last, after format and directory are set; without this call no
        // timer starts and no upload happens.
        initRecordEvent();
    }
}
