/*
 * Registration view: receives the nationality list and success, plus two separate text paths,
 * onRegisterFailed and showTip.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

/**
 * 功能 注册界面接口
 */

public interface RegisterView extends BaseView {

    void onRegisterFailed(String tip);

    void showTip(String tip);

    void onNationalityList(List<NationalityInfo> nationalities);

    void onRegisterSuccess();
}
