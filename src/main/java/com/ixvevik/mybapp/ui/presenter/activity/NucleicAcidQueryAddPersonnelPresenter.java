/*
 * Sends a new person's details to NucleicAcidQueryAddPersonnelModel and reports the outcome to the
 * view through guarded listener callbacks.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.NucleicAcidQueryAddPersonnelModel;
import com.ixvevik.mybapp.ui.view.NucleicAcidQueryAddPersonnelContract;

public class NucleicAcidQueryAddPersonnelPresenter extends BasePresenter<NucleicAcidQueryAddPersonnelContract.IAddPersonnelView>
        implements NucleicAcidQueryAddPersonnelContract.IAddPersonnelLister {

    private NucleicAcidQueryAddPersonnelContract.IAddPersonnelModel model = new NucleicAcidQueryAddPersonnelModel(this);

    /**
     * All of the person's details travel as a single string, which the presenter neither parses
     * nor checks.
     */
    public void addPersonnel(String userInfo) {
        model.addPersonnel(userInfo);
    }

    @Override
    public void onAddPersonnelSuccess() {
        // With no view attached, success is dropped; the failure callback below does the same.
        if (getView() == null) {
            return;
        }
        getView().onAddPersonnelSuccess();
    }

    @Override
    public void onAddPersonnelFailed(String result) {
        if (getView() == null) {
            return;
        }
        getView().onAddPersonnelFailed(result);
    }
}
