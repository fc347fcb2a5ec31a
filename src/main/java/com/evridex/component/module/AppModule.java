/*
 * Application-level hooks that ModuleManager calls on modules it creates from class names.
 */
package com.evridex.component.module;

import android.app.Application;

public interface AppModule {
    void onCreate(Application application);
    void attachBaseContext(Application application);
}
