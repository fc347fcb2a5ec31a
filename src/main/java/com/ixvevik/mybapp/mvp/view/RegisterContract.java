package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

/**
 * 功能 注册逻辑层回调接口
 */

public interface RegisterContract {

    /**
     * Same methods as RegisterView, without BaseView as a supertype.
     */
    void showRegisterError(String str);

    void showNationalityError(String str);

    void showNationalityList(List<NationalityInfo> nationalities);

    void onRegisterSuccess();
}
