/*
 * Reads and sets navigation bar visibility through the decor view's system UI flags, and reads the
 * navigation_mode secure setting.
 */
package com.evridex.component.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

/**
 * The navigation bar.
 */
public class ImmersiveUtils {

    public static boolean isNavigationBarHidden(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
    }

    /**
     * Gesture navigation (navigation_mode 2) has no bar to hide.
     */
    public static boolean isGestureNavigation(Activity activity) {
        // The setting is absent on some devices; the default 0 then reports no gesture navigation.
        return Settings.Secure.getInt(activity.getContentResolver(), "navigation_mode", 0) == 2;
    }

    public static void hideNavigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs into the existing flags so other bits are kept; IMMERSIVE_STICKY lets a swipe show
        // the bar briefly before it hides again.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
