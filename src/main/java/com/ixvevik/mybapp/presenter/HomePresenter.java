/*
 * Creates an ApiConfig around itself on construction and keeps no reference to it, so the
 * presenter exposes nothing beyond what BasePresenter and ViewMarker give it.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.ApiConfig;
import com.ixvevik.mybapp.mvp.view.BaseView;
import com.ixvevik.mybapp.mvp.view.ViewMarker;

public class HomePresenter extends BasePresenter<BaseView> implements ViewMarker {
    public HomePresenter() {
        new ApiConfig(this);
    }
}
