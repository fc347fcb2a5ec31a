/*
 * UpdateCheckView's error-or-finish pair under other names, extending BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface UpdateView extends BaseView {
    void showUpdateError(String error);

    void finishUpdate();
}
