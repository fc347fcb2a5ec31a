package com.ixvevik.mybapp.mvp.view;

/**
 * Loads one message given only its id.
 */
public interface NoticeView {
    void loadMessageDetail(String id);
}
