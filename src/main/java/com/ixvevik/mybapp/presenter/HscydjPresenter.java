package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.HscydjApi;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.mvp.view.HscydjPanelView;
import com.ixvevik.mybapp.mvp.view.HscydjView;

import java.util.List;

/**
 * Loads a list by card number via the model and relays the list or error to the panel view, only
 * while one is attached.
 */
public class HscydjPresenter extends BasePresenter<HscydjPanelView> implements HscydjView {
    private HscydjApi model;

    public HscydjPresenter() {
        model = new HscydjApi(this);
    }

    @Override
    public void showHscydjList(List<HscydjInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().showPanelHscydjList(infos);
    }

    @Override
    public void showHscydjError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showPanelHscydjError(message);
    }

    public void load(String cardNo) {
        model.getHscydjByPerson(cardNo);
    }
}
