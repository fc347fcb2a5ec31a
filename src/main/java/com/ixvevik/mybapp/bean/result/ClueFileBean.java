/*
 * Pairs picture path fields with video fields (path, content Uri, Bitmap thumbnail), a boolean
 * flag and a size. No code ties the flag to which fields are filled, so any combination can be set
 * and read back.
 */
package com.ixvevik.mybapp.bean.result;

import android.graphics.Bitmap;
import android.net.Uri;

public class ClueFileBean {
    private String capturePath;
    private String picPath;
    private String cropPath;
    private String videoPath;
    private Uri videoUri;
    /**
     * The Bitmap is held by reference, so it stays in memory for as long as this object is
     * reachable.
     */
    private Bitmap videoThumb;
    private boolean isVideo;
    /**
     * Boxed Long: getFileSize returns null until set, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long fileSize;

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }

    public Bitmap getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(Bitmap videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getCapturePath() {
        return capturePath;
    }

    public void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
