/*
 * Extends BaseView with setters for a panel title and subtitle.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface HeaderPanelView extends BaseView {
    void setPanelTitle(String title);

    void setPanelSubtitle(String subtitle);
}
