package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.AvatarPresenter;
import com.ixvevik.mybapp.mvp.view.AvatarContract;
import com.ixvevik.mybapp.mvp.view.AvatarView;
import com.ixvevik.mybapp.mvp.view.CountView;

/**
 * Passes photo paths to the model and relays its AvatarView callbacks, error or success, to
 * the CountView.
 */
public class ResetPasswordPresenter extends BasePresenter<CountView> implements AvatarView {
    private final AvatarContract model;

    public ResetPasswordPresenter() {
        model = new AvatarPresenter(this);
    }

    @Override
    public void showError(String message) {
        getView().onError(message);
    }

    @Override
    public void onSuccess() {
        getView().showAvatarSaved();
    }

    /**
     * The path goes to the model unchecked.
     */
    public void uploadAvatar(String path) {
        model.updatePhoto(path);
    }
}
