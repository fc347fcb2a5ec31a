package com.ixvevik.mybapp.mvp.view;

/**
 * Loads one article by id, or a page of the news list after a row number and last file id.
 */
public interface ToastView {
    void loadArticleDetail(String aid);

    void loadNewsList(String rowNumber, String lastFileID);
}
