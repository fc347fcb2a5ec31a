/*
 * Sends a JSON string to a PackCodePresenter model for binding and turns its AlertView callbacks
 * into status panel updates: showAlert shows the message and dismissAlert hides the status. Both
 * callbacks return early when getView() returns null.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.PackCodePresenter;
import com.ixvevik.mybapp.mvp.view.AlertView;
import com.ixvevik.mybapp.mvp.view.StatusPanelView;

public class SubmitPresenter extends BasePresenter<StatusPanelView> implements AlertView {
    private final PackCodePresenter model;

    public SubmitPresenter() {
        model = new PackCodePresenter(this);
    }

    @Override
    public void showAlert(String message) {
        if (getView() == null) {
            return;
        }
        getView().showStatusMessage(message);
    }

    @Override
    public void dismissAlert() {
        if (getView() == null) {
            return;
        }
        getView().hideStatus();
    }

    public void submit(String json) {
        model.bindPackCode(json);
    }
}
