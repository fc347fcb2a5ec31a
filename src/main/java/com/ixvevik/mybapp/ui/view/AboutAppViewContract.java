/*
 * Declares an empty view, model and lister trio for the about-app view.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface AboutAppViewContract {
     interface IAboutAppView extends BaseView {

     }
     interface IAboutAppModel {

     }
     interface AboutAppLister {

     }
}
