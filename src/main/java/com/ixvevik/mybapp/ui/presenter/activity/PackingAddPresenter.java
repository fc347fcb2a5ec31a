/*
 * Binds a pack code through PackingAddModel and reports the outcome to the view, skipping both
 * callbacks when no view is attached.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.PackingAddModel;
import com.ixvevik.mybapp.ui.view.PackingAddContract;

public class PackingAddPresenter extends BasePresenter<PackingAddContract.IPackingAddView>
        implements PackingAddContract.IPackingAddLister {

    private final PackingAddModel model = new PackingAddModel(this);

    public void bindPackCode(String packCode) {
        // The code string goes to the model unchanged; success carries no data back.
        model.bindPackCode(packCode);
    }

    @Override
    public void bindPackCodeSuccess() {
        if (getView() == null) {
            return;
        }
        getView().bindPackCodeSuccess();
    }

    @Override
    public void bindPackCodeFailed(String result) {
        // The failure message is passed to the view only if one is attached.
        if (getView() == null) {
            return;
        }
        getView().bindPackCodeFailed(result);
    }
}
