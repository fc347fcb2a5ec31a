package com.evridex.component.imageloader;

/**
 * 图片加载的策略类接口
 * @ClassName ImageLoaderStrategy
 */
public interface ImageLoaderStrategy extends IImageLoader {
}
