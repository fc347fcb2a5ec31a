/*
 * Forwards phone-change and code-send requests to a ChangePhonePresenter model, which is given
 * this presenter as its WizardView. The model's callbacks come back here and become StepView
 * calls: errors and announcements both go to onError, and next and previous step calls move the
 * attached view's wizard.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.ChangePhonePresenter;
import com.ixvevik.mybapp.mvp.view.CertificateDetailView;
import com.ixvevik.mybapp.mvp.view.StepView;
import com.ixvevik.mybapp.mvp.view.WizardView;

public class AccountPresenter extends BasePresenter<StepView> implements WizardView {
    /**
     * The model holds this instance from construction, so every callback it makes arrives at the
     * methods below.
     */
    private final CertificateDetailView model;

    public AccountPresenter() {
        model = new ChangePhonePresenter(this);

    }

    @Override
    public void showWizardError(String message) {
        getView().onError(message);
    }

    @Override
    public void showAnnouncement(String message) {
        // Announcements share the onError path with wizard errors, so the view receives both
        // through the same method.
        getView().onError(message);
    }

    public void changePhone(String phone, String code) {
        model.changePhone(phone, code);
    }


    @Override
    public void nextWizardStep() {
        getView().nextStep();
    }

    public void sendCode(String mobile) {
        model.sendCode(mobile);
    }

    @Override
    public void previousWizardStep() {
        getView().previousStep();
    }
}
