/*
 * Queries collection points through CollectionPointQueryModel and hands the returned list or error
 * text to the view. The presenter passes itself to the model at construction so results come back
 * through the two listener methods.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.ui.model.CollectionPointQueryModel;
import com.ixvevik.mybapp.ui.view.CollectionPointQueryContract;

import java.util.List;

public class CollectionPointQueryPresenter extends BasePresenter<CollectionPointQueryContract.ICollectionPointQueryView>
        implements CollectionPointQueryContract.ICollectionPointQueryLister {

    private CollectionPointQueryModel model = new CollectionPointQueryModel(this);

    @Override
    public void getCollectPoint(String collectGroup, String collectPoint, String collectType, String collectUnit, String communityCode, String communityName, String mixedRatio) {
        // All seven filter strings go to the model unchanged and in the same order, so a change to
        // the parameter order must be made in both places.
        model.getCollectPoint(collectGroup, collectPoint, collectType, collectUnit, communityCode, communityName, mixedRatio);
    }

    @Override
    public void getCollectPointSuccess(List<CollectionPointQueryInfo> result) {
        // With no view attached, the list is discarded rather than causing a null dereference.
        if (getView() == null) {
            return;
        }
        getView().getCollectPointSuccess(result);
    }

    @Override
    public void getCollectPointFailed(String result) {
        // Same guard as the success path: an error with no view is silently dropped.
        if (getView() == null) {
            return;
        }
        getView().getCollectPointFailed(result);
    }
}
