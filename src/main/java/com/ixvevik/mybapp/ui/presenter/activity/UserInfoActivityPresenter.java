/*
 * Submits profile changes through UserInfoModel. postInfoData sends a list of image strings
 * together with a name, telephone and mail, and updateUserPhoto sends a single photo string. The
 * model holds this presenter as its listener. Each success reaches its own view method, while both
 * failures go to the view's onError.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.UserInfoModel;
import com.ixvevik.mybapp.ui.view.UserInfoViewContract;

import java.util.List;

public class UserInfoActivityPresenter extends BasePresenter<UserInfoViewContract.IUserInfoView>
        implements UserInfoViewContract.UserInfoLister {
    private final UserInfoViewContract.IUserInfoModel userInfoModel = new UserInfoModel(this);

    public void postInfoData(List<String> imageList, String name, String telephone, String mail) {
        // All four values go to the model in one call.
        userInfoModel.postInfoData(imageList, name, telephone, mail);
    }

    public void updateUserPhoto(String photo) {
        userInfoModel.updateUserPhoto(photo);
    }

    @Override
    public void postInfoDataSuccess(String msg) {
        getView().postInfoDataSuccess(msg);
    }

    @Override
    public void postInfoDataError(String msg) {
        getView().onError(msg);
    }

    @Override
    public void updatePhotoSuccess() {
        getView().updatePhotoSuccess();
    }

    @Override
    public void updatePhotoError(String msg) {
        getView().onError(msg);
    }
}
