/*
 * Extends BaseView with one call that receives a version result.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;

public interface VersionView extends BaseView {
    void showVersionInfo(VersionInfoRes version);
}
