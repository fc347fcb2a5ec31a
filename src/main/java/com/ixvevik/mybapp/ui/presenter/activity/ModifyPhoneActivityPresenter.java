/*
 * Handles the phone-change screen: requesting a verification code for a number and submitting the
 * new number with that code, both through ModifyPhoneModel. Success for each step has its own view
 * method, while both failures end up in onError.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.ModifyPhoneModel;
import com.ixvevik.mybapp.ui.view.ModifyPhoneViewContract;

public class ModifyPhoneActivityPresenter extends BasePresenter<ModifyPhoneViewContract.IModifyPhoneView>
        implements ModifyPhoneViewContract.ModifyPhoneLister {

    private final ModifyPhoneViewContract.IModifyPhoneModel modifyPhoneModel = new ModifyPhoneModel(this);

    /**
     * Success is reported through onGetCodeSuccess; no code value is passed back to the view.
     */
    public void getPhoneCode(String phone) {
        modifyPhoneModel.getPhoneCode(phone);
    }

    /**
     * The code the user typed is sent with the new number; this presenter does not check it
     * against anything.
     */
    public void modifyPhone(String newPhone, String code) {
        modifyPhoneModel.modifyPhone(newPhone, code);
    }


    @Override
    public void onGetCodeSuccess() {
        getView().onGetCodeSuccess();
    }

    @Override
    public void onCodeFailed(String result) {
        // Code-request errors and modify errors both reach onError, so the view shows them the
        // same way.
        getView().onError(result);
    }

    @Override
    public void onModifyPhoneSuccess() {
        getView().onModifyPhoneSuccess();
    }

    @Override
    public void onModifyPhoneFailed(String result) {
        getView().onError(result);
    }
}
