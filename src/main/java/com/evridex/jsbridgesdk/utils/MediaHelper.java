/*
 * Keeps one MediaPlayer for sounds the page requests, together with the id it plays and a paused
 * flag. playSound either resumes the paused player when the same id is asked for again, or
 * releases it and builds a new one. Stop, playback end and setup failure all go through release,
 * which resets the shared fields together. The completion listener calls the function stored by
 * onPlayEndCall, so that function must be registered before a sound ends for the page to hear of
 * it.
 */
package com.evridex.jsbridgesdk.utils;

import android.media.MediaPlayer;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.evridex.jsbridgesdk.bean.AudioBean;
import com.evridex.recorderlib.utils.Logger;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.File;
import java.io.IOException;

/**
 * Plays the page's audio: the JSON names it by localAudioId, which is a URL, an absolute path or
 * the mediaId that audio_download gave (a name under the external storage root). One sound plays
 * at a time; the page hears through onPlayEndCall's function when a sound has played to its end.
 */
public class MediaHelper {

    private static final MediaHelper instance = new MediaHelper();

    private MediaPlayer mediaPlayer;
    private String playingId;
    /**
     * True only between pause and the next playSound or release; it decides whether playSound
     * resumes instead of restarting.
     */
    private boolean paused;
    private CallBackFunction playEndFunction;

    public static MediaHelper getInstance() {
        return instance;
    }

    public void playSound(String data) {
        AudioBean bean = JsbridgeUtils.jsonToBean(data, AudioBean.class);
        if (bean == null || bean.getLocalAudioId() == null) {
            return;
        }
        String id = bean.getLocalAudioId();
        // Resume path: the same id while paused continues from where it stopped; any other id, or
        // the same id while playing, starts over from the beginning.
        if (mediaPlayer != null && paused && id.equals(playingId)) {
            paused = false;
            mediaPlayer.start();
            return;
        }
        release();
        mediaPlayer = new MediaPlayer();
        playingId = id;
        try {
            // prepare() below is synchronous, so a remote URL is fetched on the calling thread
            // before playback starts.
            mediaPlayer.setDataSource(resolve(id));
            mediaPlayer.setOnCompletionListener(mp -> {
                if (playEndFunction != null) {
                    // The page gets back the request it sent to start this sound.
                    playEndFunction.onCallBack(JSON.toJSONString(bean));
                }
                release();
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            // On any setup failure the half-built player is released and nothing is reported to
            // the page.
            Logger.e(e, "MediaHelper", "play failed: " + id);
            release();
        }
    }

    public void pause(String data) {
        // Does nothing when nothing is playing; data is not read, so whatever sound is playing is
        // paused.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void stop(String data, CallBackFunction function) {
        AudioBean bean = JsbridgeUtils.jsonToBean(data, AudioBean.class);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        release();
        if (function != null) {
            function.onCallBack(JSON.toJSONString(bean));
        }
    }

    public void onPlayEndCall(CallBackFunction function) {
        this.playEndFunction = function;
    }

    private String resolve(String id) {
        // An id that is a URL or an existing path is used directly; anything else is taken as
        // relative to the external storage root, so "audio/a.amr" becomes that root plus
        // /audio/a.amr.
        if (id.startsWith("http://") || id.startsWith("https://") || new File(id).exists()) {
            return id;
        }
        return new File(Environment.getExternalStorageDirectory(), id).getAbsolutePath();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingId = null;
        paused = false;
    }
}
