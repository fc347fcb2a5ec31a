/*
 * Holds the VersionUpdateLister passed to its constructor and declares no requests or other
 * methods.
 */
package com.ixvevik.mybapp.ui.model;

import com.ixvevik.mybapp.ui.view.VersionUpdateViewContract;

public class VersionUpdateModel implements VersionUpdateViewContract.IVersionUpdateModel {
    private VersionUpdateViewContract.VersionUpdateLister lister;

    public VersionUpdateModel(VersionUpdateViewContract.VersionUpdateLister lister) {
        this.lister = lister;
    }
}
