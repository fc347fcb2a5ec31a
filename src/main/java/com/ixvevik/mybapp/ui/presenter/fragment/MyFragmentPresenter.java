/*
 * Asks a MyModel for the user's info and the rose number and forwards each result to the IMyView.
 * Both failure callbacks end in the view's general onError.
 */
package com.ixvevik.mybapp.ui.presenter.fragment;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.ui.model.MyModel;
import com.ixvevik.mybapp.ui.view.MyViewContract;

public class MyFragmentPresenter extends BasePresenter<MyViewContract.IMyView> implements MyViewContract.MyLister{
    private MyViewContract.IMyModel myModel=new MyModel(this);
    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        myModel.getUserInfo();
    }
    /**
     * 获取玫瑰积分
     */
    public void getRoseNumber(){
        myModel.getRoseNumber();
    }
    /**
     * Each callback in this class returns early when getView() yields null, so a result that
     * arrives with no view attached is dropped instead of dereferenced.
     */
    @Override
    public void resultUserInfoSuccess(UserInfo userInfo) {
        if(getView()==null)return;
        getView().resultUserInfoSuccess(userInfo);
    }

    @Override
    public void userInfoFailed(String msg) {
        if(getView()==null)return;
        getView().onError(msg);
    }
    @Override
    public void getRoseNumberSuccess(String data) {
        if(getView()==null)return;
        getView().getRoseNumberSuccess(data);
    }

    @Override
    public void getRoseNumberFailed(String msg) {
        if(getView()==null)return;
        getView().onError(msg);

    }
}
