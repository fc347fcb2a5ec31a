/*
 * Asks a VersionPresenter2 model for the latest version and passes the answer to the attached
 * VersionView. A VersionInfoRes goes to showVersionInfo, and an error message goes to onError. The
 * model holds this instance so it can call back.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.VersionPresenter2;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.mvp.view.BackView;
import com.ixvevik.mybapp.mvp.view.VersionCheckView;
import com.ixvevik.mybapp.mvp.view.VersionView;

public class VersionCheckPresenter extends BasePresenter<VersionView> implements
        VersionCheckView {
    private BackView model;

    public VersionCheckPresenter() {
        model = new VersionPresenter2(this);
    }

    @Override
    public void showVersionDetail(VersionInfoRes res) {
        getView().showVersionInfo(res);
    }

    @Override
    public void showVersionError(String message) {
        getView().onError(message);
    }

    /**
     * checkVersion takes no arguments; the answer arrives later through showVersionDetail or
     * showVersionError.
     */
    public void checkVersion() {
        model.loadLatestVersion();
    }
}
