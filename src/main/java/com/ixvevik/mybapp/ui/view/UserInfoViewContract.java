/*
 * Contract for editing personal info: the model posts a list of paths with nickname, sex and head
 * picture, and updates the photo. The lister takes a success and an error for each, and the view
 * takes only the two success callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

import java.util.List;

/**
 * 个人信息修改
 */
public interface UserInfoViewContract {

    interface IUserInfoModel {
        void postInfoData(List<String> path,String nickName,String sex,String headPicture);
        void updateUserPhoto(String userName);
    }

    interface UserInfoLister {
        void postInfoDataSuccess(String msg);
        void postInfoDataError(String msg);
        void updatePhotoSuccess();
        void updatePhotoError(String msg);
    }

    interface IUserInfoView extends BaseView {
        void postInfoDataSuccess(String msg);
        void updatePhotoSuccess();
    }
}
