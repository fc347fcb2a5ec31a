/*
 * Extends BaseView to show a status message text or hide it.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface StatusPanelView extends BaseView {
    void showStatusMessage(String message);

    void hideStatus();
}
