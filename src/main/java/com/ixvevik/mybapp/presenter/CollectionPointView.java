package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.CollectPointApi;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.mvp.view.CollectPointView;
import com.ixvevik.mybapp.mvp.view.CollectionPointInfoView;

import java.util.List;

public class CollectionPointView extends BasePresenter<CollectionPointInfoView> implements CollectPointView {
    private CollectPointApi helper = new CollectPointApi(this);

    /**
     * All seven arguments are Strings passed on by position, so swapping two still compiles and
     * sends wrong values. Keep this order matching getCollectPoint.
     */
    public void queryPoints(String countyID, String streetID, String committeeID, String villageID,
                            String idCard, String phone, String orgName) {
        helper.getCollectPoint(countyID, streetID, committeeID, villageID, idCard, phone, orgName);
    }

    /**
     * Dropped when no view is attached.
     */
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
