/*
 * Requests version information through MainLoginModel and gives the result, or an error message,
 * to the view.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.VersionInfo;
import com.ixvevik.mybapp.ui.model.MainLoginModel;
import com.ixvevik.mybapp.ui.view.MainViewContract;

public class MainActivityPresenter extends BasePresenter<MainViewContract.IMainView>
        implements MainViewContract.MainLoginLister {

    private final MainLoginModel mainLoginModel = new MainLoginModel(this);

    public void getVersion() {
        mainLoginModel.getVersion();
    }

    @Override
    public void onVisionSuccess(VersionInfo versionInfo) {
        // The VersionInfo object goes to the view as received, with no checking here.
        getView().onVisionSuccess(versionInfo);
    }

    @Override
    public void onVisionFailed(String result) {
        // Version failures reach the view through the general onError method instead of a
        // version-specific one.
        getView().onError(result);
    }
}
