/*
 * Fetches one packing record by id through a PackingDetailApi model and relays the
 * PackingDetailInfo or an error message to the attached PackingDetailPanelView. The model calls
 * back into this presenter. Both callbacks return early when getView() is null, so a response that
 * arrives with no view attached is dropped.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.PackingDetailApi;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;
import com.ixvevik.mybapp.mvp.view.PackingDetailPanelView;
import com.ixvevik.mybapp.mvp.view.PackingDetailView;

public class PackingDetailPresenter extends BasePresenter<PackingDetailPanelView> implements PackingDetailView {
    private PackingDetailApi model;

    public PackingDetailPresenter() {
        model = new PackingDetailApi(this);
    }

    @Override
    public void showPackingDetailError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelDetailError(message);
    }

    @Override
    public void showPackingDetail(PackingDetailInfo packingDetailInfo) {
        if (getView() == null) {
            return;
        }
        getView().showPanelDetail(packingDetailInfo);
    }

    public void loadDetail(String packingId) {
        model.getPackingDetail(packingId);
    }
}
