/*
 * refresh and relievePackCode both go through a PackingApi model created with this instance. Its
 * four PackingView callbacks each map to the panel method of matching meaning (error, message,
 * count, list). Each callback returns early when getView() is null, so nothing reaches a detached
 * view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.PackingApi;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.mvp.view.PackingPanelView;
import com.ixvevik.mybapp.mvp.view.PackingView;

import java.util.List;

/**
 * Fetches the packing list and sends a body and position to the model; results, messages and a
 * count come back through PackingView.
 */
public class PackingPresenter extends BasePresenter<PackingPanelView> implements PackingView {
    private PackingApi model;

    public PackingPresenter() {
        model = new PackingApi(this);
    }

    @Override
    public void showPackingError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelPackingError(message);
    }

    @Override
    public void showPackingMessage(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelPackingMessage(message);
    }

    public void relievePackCode(String bodyParams, int position) {
        model.relievePackCode(bodyParams, position);
    }

    /**
     * The int comes in as position and is forwarded unchanged to showPanelPackingCount.
     */
    @Override
    public void showPackingCount(int position) {
        if (getView() == null) {
            return;
        }
        getView().showPanelPackingCount(position);
    }

    @Override
    public void showPackingList(List<PackingInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().showPanelPackingList(infos);
    }

    /**
     * refresh takes no arguments; its list comes back through showPackingList.
     */
    public void refresh() {
        model.getPackingList();
    }
}
