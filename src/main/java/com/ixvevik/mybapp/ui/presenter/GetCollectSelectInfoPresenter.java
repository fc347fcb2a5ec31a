/*
 * Fetches collection selection options through GetCollectSelectInfoModel and returns them to a
 * view. The model is created with this presenter as its listener, so its replies come back through
 * the two callbacks below. Those callbacks forward the replies to the view when one was given.
 */
package com.ixvevik.mybapp.ui.presenter;

import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;
import com.ixvevik.mybapp.ui.model.GetCollectSelectInfoModel;
import com.ixvevik.mybapp.ui.view.GetCollectSelectInfoContract;

import java.util.List;

public class GetCollectSelectInfoPresenter implements GetCollectSelectInfoContract.IGetCollectSelectInfoLister {
    private final GetCollectSelectInfoModel model;
    private final GetCollectSelectInfoContract.IGetCollectSelectInfoView view;

    public GetCollectSelectInfoPresenter(GetCollectSelectInfoContract.IGetCollectSelectInfoView view) {
        model = new GetCollectSelectInfoModel(this);
        this.view = view;
    }

    public void getCollectSelectInfo() {
        // A single request with no arguments, and the result arrives later through one of the
        // callbacks.
        model.getCollectSelectInfo();
    }

    @Override
    public void getCollectSelectInfoFailed(String message) {
        if (view == null) return;
        view.getCollectSelectInfoFailed(message);
    }

    @Override
    public void getCollectSelectInfoSuccess(List<GetCollectSelectInfo> data) {
        // As in the failure callback, a null view means the data is discarded.
        if(view == null){
            return;
        }
        view.getCollectSelectInfoSuccess(data);
    }
}
