package com.ixvevik.mybapp.utils;

import android.view.Window;
import android.view.WindowManager;

public class AnimationUtils {

    /**
     * Dims the window behind a popup: alpha 1.0 is the normal window, lower values darken it.
     */
    public static void darkBackgroundColor(Window window, float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
