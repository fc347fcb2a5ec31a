/*
 * Starts a location save through a LocationPresenter built around this object, and turns both the
 * reload and the onRefreshed callbacks into the same onLocationUploaded call on the ReloadView
 * given at construction.
 */
package com.ixvevik.mybapp.mvp.presenter;

import android.app.Activity;

import com.ixvevik.mybapp.api.LocationPresenter;
import com.ixvevik.mybapp.mvp.view.LocationSaver;
import com.ixvevik.mybapp.mvp.view.RefreshView;
import com.ixvevik.mybapp.mvp.view.ReloadView;

public class ActivityPresenter implements RefreshView {
    private final ReloadView listener;
    private final LocationSaver helper;

    public ActivityPresenter(Activity activity, ReloadView listener) {
        this.listener = listener;
        // The helper is given this, so its results come back through the RefreshView methods
        // below.
        helper = new LocationPresenter(this);
    }

    public void saveLocation() {
        helper.saveLocation();
    }

    @Override
    public void reload() {
        listener.onLocationUploaded();
    }

    @Override
    public void onRefreshed() {
        listener.onLocationUploaded();
    }

    @Override
    public void onError(String errMsg) {
    }
}
