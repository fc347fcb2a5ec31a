/*
 * Presenter type that must implement the activity lifecycle callbacks.
 */
package com.evridex.component.app;

import android.app.Application;

interface IPresenter extends Application.ActivityLifecycleCallbacks {

}
