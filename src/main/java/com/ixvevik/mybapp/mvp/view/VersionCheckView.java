/*
 * Receives a version result for display, or an error text instead.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.VersionInfoRes;

public interface VersionCheckView {
    void showVersionDetail(VersionInfoRes version);

    void showVersionError(String error);
}
