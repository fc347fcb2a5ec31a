/*
 * Runs a Runnable on the main thread through one shared instance.
 */
package com.evridex.component.util;

import android.os.Handler;
import android.os.Looper;

import com.evridex.component.logger.Logger2;

public class MainThreadRunner {

    private static final MainThreadRunner instance = new MainThreadRunner();

    private MainThreadRunner() {}

    public static MainThreadRunner getInstance() {
        return instance;
    }

    public void runOnUiThread(final Runnable runnable) {
        // On the main thread the runnable runs at once, before this method returns. On any other
        // thread it is queued and runs later.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Each call off the main thread makes a new Handler bound to the main Looper.
            final Handler handler = createMainHandler();
            try{
                handler.post(runnable);
            } catch(Exception e){
                Logger2.log("update UI task fail. " + e.getMessage());
            }
        }
    }

    private Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
