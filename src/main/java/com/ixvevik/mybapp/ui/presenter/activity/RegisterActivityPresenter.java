/*
 * Drives a registration screen with two requests through RegisterModel. register sends a user type
 * and a JSON body, and getDict fetches a list of NationalityInfo entries. The model holds this
 * presenter as its listener. Each request ends in a success or failure callback, which is
 * forwarded to the view only if one is still attached.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.NationalityInfo;
import com.ixvevik.mybapp.ui.model.RegisterModel;
import com.ixvevik.mybapp.ui.view.RegisterViewContract;

import java.util.List;

/**
 * 文件描述：用户注册
 **/

public class RegisterActivityPresenter extends BasePresenter<RegisterViewContract.IRegisterView>
        implements RegisterViewContract.RegisterLister {
    private RegisterModel registerModel = new RegisterModel(this);

    @Override
    public void register(Integer userType, String json) {
        // The JSON string is passed through untouched; the presenter neither builds nor checks the
        // fields.
        registerModel.register(userType, json);
    }

    public void getDict() {
        registerModel.getDict();
    }

    @Override
    public void registerSuccess() {
        if (getView() == null) {
            return;
        }
        getView().registerSuccess();
    }

    @Override
    public void registerFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().registerFailed(msg);
    }

    @Override
    public void getDictSuccess(List<NationalityInfo> nationalityInfos) {
        if (getView() == null) {
            return;
        }
        getView().getDictSuccess(nationalityInfos);
    }

    @Override
    public void getDictFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().getDictFailed(msg);
    }
}
