/*
 * Single entry point for image loading: a lazily created singleton holds one ImageLoaderStrategy
 * and passes each call straight to it. The strategy starts as GlideStrategy. Callers get the
 * object through getInstance and may replace the strategy with setImageLoader, which affects all
 * later calls from every caller.
 */
package com.evridex.component.imageloader;

import android.view.View;

import java.io.File;

/**
 * 图片加载引擎类
 * @ClassName ImageLoader
 */
public class ImageLoader implements IImageLoader {

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile ImageLoader INSTANCE;

    private ImageLoaderStrategy loaderStrategy;

    private ImageLoader() {
        // The field is always null at this point, so construction always installs GlideStrategy.
        if (loaderStrategy == null) {
            loaderStrategy = new GlideStrategy();
        }
    }

    public static ImageLoader getInstance() {
        if (INSTANCE == null) {
            synchronized (ImageLoader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ImageLoader();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 设置图片加载引擎，如果没有设置，默认加载引擎为glide
     *
     * @param loader 加载引擎
     */
    public void setImageLoader(ImageLoaderStrategy loader) {
        // A null argument is ignored and the current strategy stays in place.
        if (loader != null) {
            this.loaderStrategy = loader;
        }
    }

    @Override
    public void loadImage(View view, String url) {
        loaderStrategy.loadImage(view, url);
    }


    @Override
    public void loadImage(View view, int drawable) {
        loaderStrategy.loadImage(view, drawable);
    }

    @Override
    public void loadImage(View view, String url, int errorImg, int emptyImg) {
        loaderStrategy.loadImage(view, url, errorImg, emptyImg);
    }

    @Override
    public void loadCircleImage(View view, String url) {
        loaderStrategy.loadCircleImage(view, url);
    }

    @Override
    public void loadRoundCornerImage(View view, String url) {
        loaderStrategy.loadRoundCornerImage(view, url);
    }

    @Override
    public void loadImage(View view, File file) {
        loaderStrategy.loadImage(view, file);
    }
}
