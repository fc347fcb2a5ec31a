package com.evridex.component.imageloader;

import android.view.View;

import java.io.File;

/**
 * 图片加载顶层接口
 */
public interface IImageLoader {

    /**
     * @param view  需加载图片的View
     * @param  url 需要加载的图片url
     */
    void loadImage(View view, String url);

    /**
     * @param view
     * @param  drawable 需要加载的图片drawable字节码
     */
    void loadImage(View view, int drawable);

    /**
     * @param view
     * @param  errorImg 加载失败的图片
     * @param  emptyImg 加载时的占位图片
     */
    void loadImage(View view, String url, int errorImg, int emptyImg);

    /**
     * @param view
     */
    void loadCircleImage(View view, String url);

    /**
     * @param view
     */
    void loadRoundCornerImage(View view, String url);

    /**
     * 加载图片文件
     * @param view
     * @param  file 需要加载的文件
     */
    void loadImage(View view, File file);


}
