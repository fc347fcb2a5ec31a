/*
 * Gives the bridge a one-shot vibration through the system Vibrator service, and skips it when the
 * service is missing.
 */
package com.evridex.jsbridgesdk.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelper {

    /**
     * Vibrates once for the given milliseconds.
     */
    public static void vSimple(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }
}
