/*
 * Fetches collection information for a user id through NucleicAcidTestModel and passes the result
 * or error text to the view, dropping either one when no view is attached.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.ui.model.NucleicAcidTestModel;
import com.ixvevik.mybapp.ui.view.NucleicAcidTestContract;

public class NucleicAcidTestPresenter extends BasePresenter<NucleicAcidTestContract.INucleicAcidTestView>
        implements NucleicAcidTestContract.INucleicAcidTestLister {

    private NucleicAcidTestModel model = new NucleicAcidTestModel(this);

    @Override
    public void getCollectInfo(String userId) {
        // The result arrives later in getCollectInfoSuccess or getCollectInfoFailed.
        model.getCollectInfo(userId);
    }

    @Override
    public void getCollectInfoSuccess(NucleicAcidTestInfo result) {
        // The null guard keeps a late result from being dereferenced when no view is attached; the
        // failure path uses the same guard.
        if (getView() == null) {
            return;
        }
        getView().getCollectInfoSuccess(result);
    }

    @Override
    public void getCollectInfoFailed(String result) {
        if (getView() == null) {
            return;
        }
        getView().getCollectInfoFailed(result);
    }
}
