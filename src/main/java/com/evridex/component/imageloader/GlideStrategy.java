/*
 * Loads images with Glide, using the target view's context for Glide.with and casting the view to
 * ImageView, so every loading method here expects an ImageView.
 */
package com.evridex.component.imageloader;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide加载策略类
 * @ClassName GlideStrategy
 */
public class GlideStrategy implements ImageLoaderStrategy {

    @Override
    public void loadImage(View view, String url) {
        Glide.with(view.getContext()).load(url).into((ImageView) view);
    }

    @Override
    public void loadImage(View view, int drawable) {
        Glide.with(view.getContext()).load(drawable).into((ImageView) view);
    }

    @Override
    public void loadImage(View view, String url, int errorImg, int emptyImg) {
        // errorImg is shown if the request fails, and emptyImg while it is still loading.
        Glide.with(view.getContext())
                .load(url)
                .error(errorImg)
                .placeholder(emptyImg)
                .into((ImageView) view);
    }

    @Override
    public void loadCircleImage(View view, String url) {
        //TODO 实现自定义转换
    }

    @Override
    public void loadRoundCornerImage(View view, String url) {
        //TODO 实现自定义转换
    }

    @Override
    public void loadImage(View view, File file) {
        Glide.with(view.getContext()).load("file://" + file).into((ImageView) view);
    }
}
