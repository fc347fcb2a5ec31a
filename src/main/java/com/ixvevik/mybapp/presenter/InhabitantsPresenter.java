/*
 * Looks up an inhabitant's collection and registration details and submits a registration, all
 * through a FlowRegisterRepository held as a SearchStatusView. Results come back through the
 * InhabitantsDetailView methods here and go to the attached InhabitantsView. Every callback
 * returns early when no view is attached. Failures and warnings share the view's onError, while
 * error text and message text each have their own view method.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.FlowRegisterRepository;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.mvp.view.InhabitantsDetailView;
import com.ixvevik.mybapp.mvp.view.InhabitantsView;
import com.ixvevik.mybapp.mvp.view.SearchStatusView;

public class InhabitantsPresenter extends BasePresenter<InhabitantsView> implements InhabitantsDetailView {
    /**
     * Built at field initialization with this. Callbacks that arrive while no view is attached are
     * dropped by the null checks below.
     */
    private SearchStatusView helper = new FlowRegisterRepository(this);

    @Override
    public void showInhabitantsFailure(String message) {
        if (getView() == null) {
            return;
        }
        // showInhabitantsFailure and showInhabitantsWarning both end up in onError, so the view
        // cannot tell them apart.
        getView().onError(message);
    }

    @Override
    public void showInhabitantsDetail(InhabitantsInfoRes value) {
        if (getView() == null) {
            return;
        }
        getView().showInhabitantsInfo(value);
    }

    @Override
    public void showInhabitantsErrorText(String message) {
        if (getView() == null) {
            return;
        }
        // Error text goes to showInhabitantsError, not to onError as failures and warnings do.
        getView().showInhabitantsError(message);
    }

    @Override
    public void showInhabitantsWarning(String message) {
        if (getView() == null) {
            return;
        }
        getView().onError(message);
    }

    /**
     * The three calls start different helper requests. Results arrive
     * through the callbacks here.
     */
    public void loadCollectInfo(String userId) {
        helper.loadCollectInfo(userId);
    }

    public void loadInhabitantsInfo(String userId) {
        helper.loadInhabitantsInfo(userId);
    }

    public void registerInhabitants(String json) {
        // json is sent as a prebuilt string, and this class neither parses nor checks it.
        helper.registerInhabitants(json);
    }

    @Override
    public void showInhabitantsMessageText(String message) {
        if (getView() == null) {
            return;
        }
        getView().showInhabitantsMessage(message);
    }

    @Override
    public void showNucleicAcidDetailInfo(NucleicAcidTestInfo testInfo) {
        if (getView() == null) {
            return;
        }
        getView().showNucleicAcidInfo(testInfo);
    }
}
