package com.ixvevik.mybapp.mvp.view;

/**
 * Shows a notice given only its title text.
 */
public interface NoticeView {
    void showNotice(String title);
}
