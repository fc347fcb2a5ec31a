/*
 * Binds a sampling-tube code through PackingAddSamplingTubeModel and relays success or failure to
 * the view, returning early when getView() is null.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.PackingAddSamplingTubeModel;
import com.ixvevik.mybapp.ui.view.PackingAddSamplingTubeContract;

public class PackingAddSamplingTubePresenter extends BasePresenter<PackingAddSamplingTubeContract.IPackingAddSamplingTubeView>
        implements PackingAddSamplingTubeContract.IPackingAddSamplingTubeLister {

    private final PackingAddSamplingTubeModel model = new PackingAddSamplingTubeModel(this);

    /**
     * The tube details go as one string, which this presenter does not inspect.
     */
    public void bindTubeCode(String info) {
        model.bindTubeCode(info);
    }

    @Override
    public void bindTubeCodeSuccess() {
        // With no view attached the success is ignored, and bindTubeCodeFailed drops errors the
        // same way.
        if (getView() == null) {
            return;
        }
        getView().bindTubeCodeSuccess();
    }

    @Override
    public void bindTubeCodeFailed(String result) {
        if (getView() == null) {
            return;
        }
        getView().bindTubeCodeFailed(result);
    }
}
