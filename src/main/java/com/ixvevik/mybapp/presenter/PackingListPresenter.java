/*
 * Runs a packing-list query through a PackingListApi model and shows the resulting list or error
 * on the attached PackingQueryPanelView. Either callback is ignored when getView() is null.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.PackingListApi;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;
import com.ixvevik.mybapp.mvp.view.PackingQueryPanelView;
import com.ixvevik.mybapp.mvp.view.PackingQueryView;

import java.util.List;

public class PackingListPresenter extends BasePresenter<PackingQueryPanelView> implements PackingQueryView {
    private PackingListApi model;

    public PackingListPresenter() {
        model = new PackingListApi(this);
    }

    @Override
    public void showPackingQueryList(List<PackingListQueryInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().showQueryPackingList(infos);
    }

    @Override
    public void showPackingQueryError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showQueryPackingError(message);
    }

    /**
     * The five filter strings reach getPackingListByPage in the same order, unchecked. No page
     * number or page size is passed from here, even though the model method's name refers to
     * pages.
     */
    public void queryPacking(String areaCode, String communityCode, String collectPoint, String collectGroup, String packDate) {
        model.getPackingListByPage(areaCode, communityCode, collectPoint, collectGroup, packDate);
    }
}
