/*
 * Queries packing records with five filter strings through PackingListQueryModel and passes the
 * resulting list or error text to the view, skipping both when no view is attached.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;
import com.ixvevik.mybapp.ui.model.PackingListQueryModel;
import com.ixvevik.mybapp.ui.view.PackingListQueryContract;

import java.util.List;

public class PackingListQueryPresenter extends BasePresenter<PackingListQueryContract.IPackingListQueryView>
        implements PackingListQueryContract.IPackingListQueryLister {

    private PackingListQueryModel model = new PackingListQueryModel(this);

    @Override
    public void getPackInfoByPage(String areaCode, String communityCode, String collectPoint, String collectGroup, String packDate) {
        // The filters go to the model in the order received; no page number or size is passed from
        // here.
        model.getPackInfoByPage(areaCode, communityCode, collectPoint, collectGroup, packDate);
    }

    @Override
    public void getPackInfoByPageSuccess(List<PackingListQueryInfo> result) {
        // With no view attached the list is dropped.
        if (getView() == null) {
            return;
        }
        getView().getPackInfoByPageSuccess(result);
    }

    @Override
    public void getPackInfoByPageFailed(String result) {
        // Errors are dropped the same way when getView() is null.
        if (getView() == null) {
            return;
        }
        getView().getPackInfoByPageFailed(result);
    }
}
