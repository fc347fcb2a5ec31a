/*
 * Fetches content over HTTP with HttpURLConnection and, for audio, measures files and caches them
 * in local storage. The one-argument downFile reads a response as text, and getInputStreamFormUrl
 * opens a raw stream. The two-argument downFile checks the extension, asks MediaPlayer for the
 * duration, then reuses a file already saved under the prefixed name or saves one through
 * FileAudioUtils from getInputStreamFormUrl, and reports the outcome as a text result.
 */
package com.evridex.jsbridgesdk.utils;

import android.media.MediaPlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadAudio {

    /**
     *
     *下载文件
     */
    public String downFile(String urlStr) {
        // Lines are joined with no line breaks between them; on any error the text read so far,
        // possibly empty, is returned.
        StringBuffer sb = new StringBuffer();
        String line = null;
        BufferedReader buffer = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (buffer != null) {
                    buffer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    /**
     * 从Url得到InputStream
     *
     * @return InputStream
     */
    public InputStream getInputStreamFormUrl(String url) {
        // Returns null if the URL is malformed or the connection fails; the caller must close a
        // returned stream.
        InputStream inputStream = null;
        try {
            URL mURL = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) mURL.openConnection();
            inputStream = connection.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * 下载音频
     * @param prefix 前缀
     * @param urlStr
     * @return 获取的数据
     */
    public String downFile(String urlStr, String prefix) {
        // The suffix test is case-sensitive and applies to the whole string, so "a.MP3" or
        // "a.mp3?x=1" is rejected with the format message.
        if (!urlStr.endsWith(".mp3") && !urlStr.endsWith(".wav") && !urlStr.endsWith(".3gp") && !urlStr.endsWith(".ogg")){
            // Results are built by string concatenation with unquoted values, e.g.
            // {mediaId:null,duration:0,resultMsg:...}.
            return "{mediaId:"+null+",duration:"+0+",resultMsg:"+"音频格式不正确"+"}";
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            //设置要播放的文件
            mediaPlayer.setDataSource(urlStr);
            // prepare reads the source to learn its length; a failure releases the player and
            // returns the download-error result.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return "{mediaId:"+null+",duration:"+0+",resultMsg:"+"音频下载异常"+"}";
        }
        //获得歌曲长度
        long duration = mediaPlayer.getDuration();
        // The duration comes from MediaPlayer.getDuration in milliseconds and is read before
        // release; the player is then freed, since nothing is played.
        mediaPlayer.release();
        // The file name is the text after the last slash: for .../clips/a.mp3 with prefix "music-"
        // it is a.mp3, giving mediaId music-a.mp3.
        String fileName = urlStr.substring(urlStr.lastIndexOf("/")+1);
        FileAudioUtils fileAudioUtils = new FileAudioUtils();
        //判断文件是否存在
        if (fileAudioUtils.isFileExist(prefix+fileName)){
            return "{mediaId:"+prefix+fileName+",duration:"+duration+",resultMsg:"+"成功"+"}";
        }else {
            // A null path from writeToSDfromInput is reported as a download error with duration 0;
            // otherwise the result carries the measured duration.
            String path = fileAudioUtils.writeToSDfromInput(prefix, fileName, getInputStreamFormUrl(urlStr));
            if (path == null){
                return "{mediaId:"+null+",duration:"+0+",resultMsg:"+"音频下载异常"+"}";
            }else {
                return "{mediaId:"+prefix+fileName+",duration:"+duration+",resultMsg:"+"成功"+"}";
            }
        }
    }
}
