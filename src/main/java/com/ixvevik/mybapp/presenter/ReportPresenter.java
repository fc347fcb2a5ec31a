/*
 * Submits a JSON string through a BindTubeCodeApi model that reports back via the InitView
 * callbacks. Those callbacks forward initialize or an init error to the attached InitAwareView.
 * Each one first checks getView() and does nothing when it is null.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.BindTubeCodeApi;
import com.ixvevik.mybapp.mvp.view.InitAwareView;
import com.ixvevik.mybapp.mvp.view.InitView;

public class ReportPresenter extends BasePresenter<InitAwareView> implements InitView {
    private final BindTubeCodeApi model;

    public ReportPresenter() {
        model = new BindTubeCodeApi(this);
    }

    @Override
    public void initialize() {
        if (getView() == null) {
            return;
        }
        getView().initialize();
    }

    @Override
    public void showInitError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showInitError(message);
    }

    public void submit(String json) {
        model.bindTubeCode(json);
    }
}
