/*
 * Converts dp to pixels and reads the screen height and the status bar height from the context's
 * resources.
 */
package com.evridex.component.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 dp at density 2.75 gives
        // 44.5, which becomes 44.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimen by name; 0 means the resource was not found, and then the
        // height reported is 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
