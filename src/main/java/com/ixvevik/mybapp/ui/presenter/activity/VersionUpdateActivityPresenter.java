/*
 * Creates a VersionUpdateModel with this presenter as its listener when constructed; the class
 * declares no request or callback methods of its own.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.VersionUpdateModel;
import com.ixvevik.mybapp.ui.view.VersionUpdateViewContract;

public class VersionUpdateActivityPresenter extends BasePresenter<VersionUpdateViewContract.IVersionUpdateView> implements VersionUpdateViewContract.VersionUpdateLister{

    private VersionUpdateViewContract.IVersionUpdateModel versionUpdateModel;

    public VersionUpdateActivityPresenter() {
        this.versionUpdateModel= new VersionUpdateModel(this);
    }
}
