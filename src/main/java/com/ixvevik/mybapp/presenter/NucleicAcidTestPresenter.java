/*
 * The model is a CollectInfoPresenter created with this instance as its callback target, so its
 * answers arrive in the two NucleicAcidTestView methods below. Each method checks getView() first
 * and discards the value when it is null.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.CollectInfoPresenter;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.mvp.view.NucleicAcidDetailView;
import com.ixvevik.mybapp.mvp.view.NucleicAcidTestView;

/**
 * Sends a user id through the model and relays the test result or error to the detail view.
 */
public class NucleicAcidTestPresenter extends BasePresenter<NucleicAcidDetailView> implements NucleicAcidTestView {
    private CollectInfoPresenter model;

    public NucleicAcidTestPresenter() {
        model = new CollectInfoPresenter(this);
    }

    @Override
    public void showNucleicAcidTest(NucleicAcidTestInfo nucleicAcidTestInfo) {
        if (getView() == null) {
            return;
        }
        getView().showNucleicAcidDetail(nucleicAcidTestInfo);
    }

    @Override
    public void showNucleicAcidError(String message) {
        if (getView() == null) {
            return;
        }
        // Errors reach the view as a message through showNucleicAcidMessage, not through a
        // separate error method.
        getView().showNucleicAcidMessage(message);
    }

    public void loadCollectInfo(String userId) {
        model.loadCollectInfo(userId);
    }
}
