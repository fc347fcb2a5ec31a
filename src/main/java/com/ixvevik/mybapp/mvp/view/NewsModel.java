package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 分离与新闻列表相关的接口
 */

public interface NewsModel {

    /**
     * Load methods return nothing; NewsPresenter receives results through its NewsView callbacks.
     */
    void loadDataA();

    void loadDataB();

    void loadDataC();

    void loadDataX();

    void loadDataY();

    void loadDataZ();

    void loadDataM(String mediaId);

    void loadDataN(String id);

    void loadDataO(String type);

    void loadDataP(String type);

    void loadDataPair(String infoId, String type);
}
