package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

/**
 * 功能 注册界面接口
 */

public interface RegisterView extends IView {

    void onRegisterTip(String tip);

    /**
     * The captcha arrives as a String; onRegistered carries no data.
     */
    void onCaptcha(String captcha);

    void onNationalities(List<NationalityInfo> nationalities);

    void onRegistered();
}
