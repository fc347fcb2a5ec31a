/*
 * Passes area lookups from a view to GetAreaModel and hands the answers back. The constructor
 * creates the model with this presenter as its listener. Replies arrive through getAreaInfoFailed
 * and getAreaInfoSuccess and are forwarded to the view, unless the view is null.
 */
package com.ixvevik.mybapp.ui.presenter;

import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.ui.model.GetAreaModel;
import com.ixvevik.mybapp.ui.view.GetAreaContract;

import java.util.List;

public class GetAreaPresenter implements GetAreaContract.IGetAreaLister {
    private final GetAreaModel model;
    private final GetAreaContract.IGetAreaView view;

    public GetAreaPresenter(GetAreaContract.IGetAreaView view) {
        model = new GetAreaModel(this);
        this.view = view;
    }

    public void getAreaInfo() {
        model.getAreaInfo();
    }

    public void getStreetInfo(String areaCode) {
        // Street, community and village lookups each pass their code straight to the matching
        // model method.
        model.getStreetInfo(areaCode);
    }

    public void getCommunityInfo(String streetCode) {
        model.getCommunityInfo(streetCode);
    }

    public void getVillageInfo(String communityCode) {
        model.getVillageInfo(communityCode);
    }

    @Override
    public void getAreaInfoFailed(String message) {
        // A null view is allowed; results are then dropped instead of being forwarded.
        if (view == null) return;
        view.getAreaInfoFailed(message);
    }

    @Override
    public void getAreaInfoSuccess(List<AreaInfo> data) {
        if (view == null) return;
        view.getAreaInfoSuccess(data);
    }
}
