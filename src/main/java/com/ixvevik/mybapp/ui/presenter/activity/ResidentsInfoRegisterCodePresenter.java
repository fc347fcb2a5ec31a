/*
 * Fetches a collection QR code for a community code and a collection date through
 * ResidentsInfoRegisterCodeModel, which holds this presenter as its listener. The resulting string
 * or failure message goes to the view only while one is attached.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.ResidentsInfoRegisterCodeModel;
import com.ixvevik.mybapp.ui.view.ResidentsInfoRegisterCodeContract;

public class ResidentsInfoRegisterCodePresenter
        extends BasePresenter<ResidentsInfoRegisterCodeContract.IResidentsInfoRegisterCodeView>
        implements ResidentsInfoRegisterCodeContract.IResidentsInfoRegisterCodeLister {
    private ResidentsInfoRegisterCodeModel model = new ResidentsInfoRegisterCodeModel(this);

    @Override
    public void getCjmQRCode(String communityCode, String collectDate) {
        // Both arguments go to the model as given; their format is not checked here.
        model.getCjmQRCode(communityCode, collectDate);
    }

    @Override
    public void getCjmQRCodeSuccess(String info) {
        if (getView() == null) {
            return;
        }
        getView().getCjmQRCodeSuccess(info);
    }

    @Override
    public void getCjmQRCodeFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().getCjmQRCodeFailed(msg);
    }
}
