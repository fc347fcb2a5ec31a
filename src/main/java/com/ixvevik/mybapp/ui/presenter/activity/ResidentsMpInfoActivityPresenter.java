/*
 * Backs a resident information screen with three requests on one ResidentsMpInfoModel. It
 * registers a resident from a JSON body, loads resident info by user id, and loads collection info
 * by user id. The model holds this presenter as its listener and answers each request through a
 * success or failure callback, which reaches the view only while one is attached. Registration and
 * info-loading failures both go to the view's onError, while collection-info failures have their
 * own view method.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.ui.model.ResidentsMpInfoModel;
import com.ixvevik.mybapp.ui.view.ResidentsMpInfoViewContract;

public class ResidentsMpInfoActivityPresenter
        extends BasePresenter<ResidentsMpInfoViewContract.IResidentsMpInfoView>
        implements ResidentsMpInfoViewContract.ResidentsMpInfoLister {

    private ResidentsMpInfoViewContract.IResidentsMpInfoModel iResidentsMpInfoModel = new ResidentsMpInfoModel(this);

    public void registerInhabitants(String json) {
        // The public registerInhabitants maps to the model's inhabitantsRegister, with the JSON
        // passed unchanged.
        iResidentsMpInfoModel.inhabitantsRegister(json);
    }

    public void getInhabitantsInfo(String userId) {
        iResidentsMpInfoModel.getInhabitantsInfo(userId);
    }

    @Override
    public void onGetInhabitantsInfoSuccess(InhabitantsInfoRes inhabitantsInfoRes) {
        if (getView() == null) {
            return;
        }
        getView().onGetInhabitantsInfoSuccess(inhabitantsInfoRes);
    }

    @Override
    public void onInhabitantsRegisterFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }

    @Override
    public void onInhabitantsRegisterSuccess(String msg) {
        if (getView() == null) {
            return;
        }
        // A successful registration carries a message string, while the two loads carry result
        // objects.
        getView().onInhabitantsRegisterSuccess(msg);
    }

    @Override
    public void onGetInhabitantsInfoFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().onError(msg);
    }

    public void getCollectInfo(String userId) {
        iResidentsMpInfoModel.getCollectInfo(userId);
    }

    @Override
    public void getCollectInfoSuccess(NucleicAcidTestInfo info) {
        if (getView() == null) {
            return;
        }
        getView().getCollectInfoSuccess(info);
    }

    @Override
    public void getCollectInfoFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().getCollectInfoFailed(msg);
    }
}
