/*
 * Forwards area lookups at four levels to an AreaRepository and passes the loaded list or the
 * error message on to an AreaListCallback. The repository keeps this presenter as its AreaView, so
 * each load call returns through onAreaLoaded or onAreaError. A null listener makes both callbacks
 * do nothing.
 */
package com.ixvevik.mybapp.mvp.presenter;

import com.ixvevik.mybapp.api.AreaRepository;
import com.ixvevik.mybapp.bean.result.AreaInfo;
import com.ixvevik.mybapp.mvp.view.AreaListCallback;
import com.ixvevik.mybapp.mvp.view.AreaView;

import java.util.List;

public class AreaPresenter implements AreaView {
    /**
     * Field initializers run before the constructor body, so the repository receives this before
     * listener is assigned.
     */
    private final AreaRepository helper = new AreaRepository(this);
    private final AreaListCallback listener;

    public AreaPresenter(AreaListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAreaError(String message) {
        // A null listener is allowed, and the message is then dropped.
        if (listener == null) {
            return;
        }
        listener.onAreaError(message);
    }

    public void loadAreas() {
        helper.loadAreas();
    }

    public void loadStreets(String code) {
        helper.loadStreets(code);
    }

    public void loadVillages(String code) {
        helper.loadVillages(code);
    }

    @Override
    public void onAreaLoaded(List<AreaInfo> list) {
        if (listener == null) {
            return;
        }
        listener.onAreaLoaded(list);
    }

    public void loadCommunities(String code) {
        helper.loadCommunities(code);
    }
}
