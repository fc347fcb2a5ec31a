/*
 * Sets a title and subtitle; HeaderPanelView is the BaseView counterpart.
 */
package com.ixvevik.mybapp.mvp.view;

public interface HeaderView {
    void setTitle(String title);

    void setSubtitle(String subtitle);
}
