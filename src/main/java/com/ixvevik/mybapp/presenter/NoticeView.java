package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.UserNamePresenter;
import com.ixvevik.mybapp.mvp.view.UserNameContract;
import com.ixvevik.mybapp.mvp.view.UserNameResultView;
import com.ixvevik.mybapp.mvp.view.UserNameView;

/**
 * Update results go to the view without a null check on getView().
 */
public class NoticeView extends BasePresenter<UserNameResultView> implements UserNameView {
    private final UserNameContract helper = new UserNamePresenter(this);

    @Override
    public void showUpdateError(String message) {
        getView().onError(message);
    }

    @Override
    public void showUpdateSuccess() {
        getView().showUpdateSuccess();
    }

    public void updateUserName(String name) {
        // name is passed on unchanged.
        helper.updateUserName(name);
    }
}
