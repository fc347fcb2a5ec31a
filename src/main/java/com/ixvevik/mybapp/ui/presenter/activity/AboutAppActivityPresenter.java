/*
 * Presenter for the about-app screen; it only builds its model and hands itself over as the
 * listener, with no calls or callbacks of its own.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.AboutAppModel;
import com.ixvevik.mybapp.ui.view.AboutAppViewContract;

public class AboutAppActivityPresenter extends BasePresenter<AboutAppViewContract.IAboutAppView>
        implements AboutAppViewContract.AboutAppLister {

    private AboutAppViewContract.IAboutAppModel aboutAppModel = new AboutAppModel(this);
}
