/*
 * Sends a logout request through SettingModel and forwards the model's logout success or error
 * message to the view. The model is built in the constructor with this presenter as its listener.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.SettingModel;
import com.ixvevik.mybapp.ui.view.SettingViewContract;

public class SettingActivityPresenter extends BasePresenter<SettingViewContract.ISettingView> implements SettingViewContract.SettingLister{

    private final SettingViewContract.ISettingModel settingModel;

    public SettingActivityPresenter() {
        this.settingModel= new SettingModel(this);
    }

    public void logout(){
        settingModel.logout();
    }

    @Override
    public void onError(String msg) {
        getView().onError(msg);
    }

    @Override
    public void resultLogoutSuccess() {
        getView().resultLogoutSuccess();
    }
}
