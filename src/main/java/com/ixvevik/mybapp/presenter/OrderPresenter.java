/*
 * Wraps an IdCardPresenter model for a submission form, and each of the three public methods
 * forwards its arguments unchanged. The model's answers arrive here and are mapped onto the
 * ComplaintSubmitView. Card, tube and sample errors all go to onError and register errors go to
 * showSubmitFailure. resetForm clears the input, and finishRegister finishes the submit.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.IdCardPresenter;
import com.ixvevik.mybapp.mvp.view.BindingView;
import com.ixvevik.mybapp.mvp.view.ComplaintSubmitView;
import com.ixvevik.mybapp.mvp.view.RegisterView2;

/**
 * One model serves sendCode, verifyCode and verifyIdCard; all of their results come back through
 * the RegisterView2 callbacks below.
 */
public class OrderPresenter extends BasePresenter<ComplaintSubmitView> implements RegisterView2 {
    private final BindingView model;

    public OrderPresenter() {
        model = new IdCardPresenter(this);
    }

    @Override
    public void showRegisterError(String message) {
        getView().showSubmitFailure(message);
    }

    /**
     * The phone, code and type strings reach the model in that order and are not checked here.
     */
    public void verifyCode(String phone, String code, String type) {
        model.verifyCode(phone, code, type);
    }

    public void verifyIdCard(String name, String idNumber) {
        model.verifyIdCard(name, idNumber);
    }

    @Override
    public void showCardError(String message) {
        getView().onError(message);
    }

    @Override
    public void showTubeError(String message) {
        getView().onError(message);
    }

    @Override
    public void resetForm() {
        getView().clearInput();
    }

    @Override
    public void showSampleError(String message) {
        getView().onError(message);
    }

    public void sendCode(String phone) {
        model.sendCode(phone);
    }

    @Override
    public void finishRegister() {
        getView().finishSubmit();
    }
}
