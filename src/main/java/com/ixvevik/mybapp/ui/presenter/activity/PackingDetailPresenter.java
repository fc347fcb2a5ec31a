/*
 * Loads one pack's details by pack number through PackingDetailModel and gives the detail object
 * or error text to the view, with a null-view guard on each callback.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;
import com.ixvevik.mybapp.ui.model.PackingDetailModel;
import com.ixvevik.mybapp.ui.view.PackingDetailContract;

public class PackingDetailPresenter extends BasePresenter<PackingDetailContract.IPackingDetailView>
        implements PackingDetailContract.IPackingDetailLister {

    private PackingDetailModel model = new PackingDetailModel(this);

    public void getPackInfoDetail(String packNo) {
        // The detail arrives later in getPackInfoDetailSuccess or getPackInfoDetailFailed.
        model.getPackInfoDetail(packNo);
    }

    @Override
    public void getPackInfoDetailSuccess(PackingDetailInfo result) {
        // A missing view means the detail object is discarded rather than dereferenced.
        if (getView() == null) {
            return;
        }
        getView().getPackInfoDetailSuccess(result);
    }

    @Override
    public void getPackInfoDetailFailed(String result) {
        if (getView() == null) {
            return;
        }
        getView().getPackInfoDetailFailed(result);
    }
}
