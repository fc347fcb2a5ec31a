/*
 * Runs an audio fetch on the handler's looper thread and hands its text result back to a bridge
 * callback on the UI thread. handleMessage reads msg.obj as a JSON string, maps it to an
 * AudioBean, passes localAudioId to DownloadAudio.downFile with the "music-" prefix, then posts
 * the result to mFunction through the activity.
 */
package com.evridex.jsbridgesdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evridex.jsbridgesdk.bean.AudioBean;
import com.evridex.recorderlib.utils.Logger;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class AudioHandler extends Handler {

    private final Activity mContext;
    private final CallBackFunction mFunction;

    public AudioHandler(Activity context, Looper looper, CallBackFunction function) {
        super(looper);
        this.mContext = context;
        this.mFunction = function;
    }

    @Override
    public void handleMessage(final Message msg) {
        // msg.obj must be a String, since any other type fails the cast; the looper should not be
        // the main one, because downFile does network work on this thread.
        AudioBean bean = JsbridgeUtils.jsonToBean((String) msg.obj, AudioBean.class);
        // If the JSON does not map to a bean, the method returns without ever calling the
        // callback.
        if (null == bean) return;
        DownloadAudio download = new DownloadAudio();
        final String result = download.downFile(bean.getLocalAudioId(),"music-");
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFunction.onCallBack(result);
            }
        });
        Logger.d("DownloadAudio", result);
    }
}
