package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 自定义发布的逻辑分层实现
 */

public interface NewsView2 {

    void loadNews();

    void loadNewsByType(String type);

    void loadDetail(String str);

    /**
     * Four positional String parameters, so swapped arguments still compile.
     */
    void publishNews(String imagePath, String type, String originalAddress, String authorName);
}
