/*
 * Forwards four requests (reportVersion, loadThemeTask, checkVersion, logout) to an api-package
 * VersionPresenter model built around this instance. Its UploadView callbacks are mapped onto the
 * VersionUpdateView. Errors and messages both go to onError, a version result goes to
 * showUpdateVersion, dismissUpload goes to dismissUpdate and onUploadStart goes to onRefresh.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.mvp.view.UploadView;
import com.ixvevik.mybapp.mvp.view.VersionUpdateView;

public class VersionPresenter extends BasePresenter<VersionUpdateView> implements UploadView {
    /**
     * The qualified name is needed because the model class has the same simple name as this
     * presenter.
     */
    private final com.ixvevik.mybapp.api.VersionPresenter model;

    public VersionPresenter() {
        model = new com.ixvevik.mybapp.api.VersionPresenter(this);
    }

    @Override
    public void showUploadError(String message) {
        getView().onError(message);
    }

    @Override
    public void showUploadVersion(VersionInfoRes res) {
        getView().showUpdateVersion(res);
    }

    /**
     * The phone and code strings reach the model's reportVersion unchanged and in this order.
     */
    public void reportVersion(String phone, String code) {
        model.reportVersion(phone, code);
    }

    @Override
    public void dismissUpload() {
        getView().dismissUpdate();
    }

    @Override
    public void showUploadMessage(String message) {
        getView().onError(message);
    }

    public void loadThemeTask() {
        model.loadThemeTask();
    }

    public void checkVersion() {
        model.checkVersion();
    }

    public void logout() {
        model.logout();
    }

    @Override
    public void onUploadStart() {
        getView().onRefresh();
    }
}
