package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.RealNameAuthApi;
import com.ixvevik.mybapp.mvp.view.RealNameAuthContract;
import com.ixvevik.mybapp.mvp.view.RealNameAuthView;
import com.ixvevik.mybapp.mvp.view.ResourceView;

/**
 * Callbacks call getView() without a null check and need an attached view.
 */
public class ProfileView extends BasePresenter<ResourceView> implements RealNameAuthView {
    private RealNameAuthContract helper = new RealNameAuthApi(this);

    public void submitRealNameAuth(String name, String idCard, String photo) {
        // The third argument is always "1", so callers cannot choose it. photo is passed through
        // as given.
        helper.uploadRealNameAuth(name, idCard, "1", photo);
    }

    @Override
    public void showLoading() {
        getView().showLoading();
    }

    @Override
    public void showError(String message) {
        getView().showError(message);
    }
}
