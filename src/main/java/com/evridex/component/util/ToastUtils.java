/*
 * Shows toasts, short by default.
 */
package com.evridex.component.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text, int duration) {
        // Uses the application context so the toast holds no reference to an activity.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
