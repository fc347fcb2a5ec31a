/*
 * Carries the settings for an image download: a file path, a quality value and two display flags,
 * each read and written through plain accessors.
 */
package com.evridex.jsbridgesdk.bean;

/**
 * A fresh instance, before any setter runs, has quality 80 and both flags true, so a caller that
 * sets only the path still gets those values.
 */
public class DownLoadImgBean {
    /**
     * 下载文件path
     */
    private  String imgPath;

    /**
     * 压缩比例
     */
    private  int quality = 80;

    /**
     * 是否显示该等待对话框
     */
    private  boolean isShowDialog = true;
    /**
     * 是否显示下载成功提示
     */
    private  boolean isShowPrompt = true;




    public String getImgPath() {
        return imgPath;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public boolean isShowPrompt() {
        return isShowPrompt;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public void setShowPrompt(boolean showPrompt) {
        isShowPrompt = showPrompt;
    }
}
