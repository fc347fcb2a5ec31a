/*
 * Queries collection points through a CollectPointApi using seven filter strings, and passes the
 * resulting list or error message to the attached CollectionPointInfoView. The API holds this
 * object as its CollectPointView, so queryPoints returns through showCollectionPoints or
 * showPointError. Both drop the result when no view is attached.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.CollectPointApi;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.mvp.view.CollectPointView;
import com.ixvevik.mybapp.mvp.view.CollectionPointInfoView;

import java.util.List;

public class CollectionPointView extends BasePresenter<CollectionPointInfoView> implements CollectPointView {
    private CollectPointApi helper = new CollectPointApi(this);

    public void queryPoints(String collectGroup, String collectPoint, String collectType, String collectUnit,
                            String communityCode, String communityName, String mixedRatio) {
        // All seven strings pass through unchanged and in the declared order. Because they share
        // one type, swapping two of them still compiles.
        helper.getCollectPoint(collectGroup, collectPoint, collectType, collectUnit, communityCode, communityName, mixedRatio);
    }

    @Override
    public void showCollectionPoints(List<CollectionPointQueryInfo> list) {
        if (getView() == null) {
            return;
        }
        getView().onPointsLoaded(list);
    }

    @Override
    public void showPointError(String message) {
        if (getView() == null) {
            return;
        }
        getView().onPointsFailed(message);
    }
}
