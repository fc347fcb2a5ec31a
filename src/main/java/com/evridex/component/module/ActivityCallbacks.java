/*
 * Package-private interface that extends the platform activity lifecycle callbacks without adding
 * any methods.
 */
package com.evridex.component.module;

import android.app.Application;

interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
