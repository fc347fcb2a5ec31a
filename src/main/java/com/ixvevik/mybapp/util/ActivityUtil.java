package com.ixvevik.mybapp.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class ActivityUtil {

    /**
     * Readies the WebView cookie store before an activity loads its pages, so a page keeps the
     * cookies it sets.
     */
    public static void prepare(Context context) {
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
