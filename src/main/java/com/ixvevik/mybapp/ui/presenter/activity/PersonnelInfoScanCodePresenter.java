/*
 * Serves a scan-code screen with two independent lookups through one PersonnelInfoScanCodeModel: a
 * tube lookup and a per-person lookup. Each request method passes its string to the model, which
 * holds this presenter as its listener. The model reports back through a success or failure
 * callback, and that callback forwards the result to the view only while one is attached.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;
import com.ixvevik.mybapp.ui.model.PersonnelInfoScanCodeModel;
import com.ixvevik.mybapp.ui.view.PersonnelInfoScanCodeContract;

import java.util.List;

public class PersonnelInfoScanCodePresenter
        extends BasePresenter<PersonnelInfoScanCodeContract.IPersonnelInfoScanCodeView>
        implements PersonnelInfoScanCodeContract.IPersonnelInfoScanCodeLister {
    /**
     * Built with this presenter, so results from both lookups return through the same listener;
     * the two lookups share no other state.
     */
    private PersonnelInfoScanCodeModel model = new PersonnelInfoScanCodeModel(this);

    @Override
    public void getTubeInfoByPage(String tubeCode) {
        // Delegates to the model's getPackInfoByPage and passes the code string unchanged.
        model.getPackInfoByPage(tubeCode);
    }

    @Override
    public void getTubeInfoByPageSuccess(List<PersonnelInfoScanCodeInfo> info) {
        // The null check keeps a late result from reaching a view that has already detached.
        if (getView() == null) {
            return;
        }
        getView().getTubeInfoByPageSuccess(info);
    }

    @Override
    public void getTubeInfoByPageFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().getTubeInfoByPageFailed(msg);
    }

    @Override
    public void getHscydjByPerson(String tubeCode) {
        // The tubeCode argument goes to the per-person query as it is.
        model.getHscydjByPerson(tubeCode);
    }

    @Override
    public void getHscydjByPersonSuccess(List<HscydjInfo> info) {
        if (getView() == null) {
            return;
        }
        getView().getHscydjByPersonSuccess(info);
    }

    @Override
    public void getHscydjByPersonFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().getHscydjByPersonFailed(msg);
    }
}
