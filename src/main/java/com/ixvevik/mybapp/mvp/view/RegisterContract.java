package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

/**
 * 功能 注册逻辑层回调接口
 */

public interface RegisterContract {

    /**
     * Same methods as RegisterView, without IView as a supertype.
     */
    void onRegisterTip(String str);

    void onCaptcha(String str);

    void onNationalities(List<NationalityInfo> nationalities);

    void onRegistered();
}
