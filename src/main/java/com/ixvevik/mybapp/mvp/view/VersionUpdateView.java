/*
 * Extends BaseView to receive a version result, refresh, or dismiss the update.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;

public interface VersionUpdateView extends BaseView {
    void onRefresh();

    void showUpdateVersion(VersionInfoRes version);

    void dismissUpdate();
}
