/*
 * Contract for a module's startup hooks, each called with the host Application.
 */
package com.evridex.component.app;

import android.app.Application;

public interface IApplication {

    void attachBaseContext(Application base);

    void onCreate(Application base);
}
