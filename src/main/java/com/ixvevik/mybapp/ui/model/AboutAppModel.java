/*
 * Stores the about-app listener given at construction. The class defines no requests of its own.
 */
package com.ixvevik.mybapp.ui.model;

import com.ixvevik.mybapp.ui.view.AboutAppViewContract;

public class AboutAppModel implements AboutAppViewContract.IAboutAppModel {
    private AboutAppViewContract.AboutAppLister lister;
    public AboutAppModel(AboutAppViewContract.AboutAppLister lister) {
        this.lister = lister;
    }
}
