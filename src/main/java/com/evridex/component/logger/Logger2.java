package com.evridex.component.logger;

import android.util.Log;

/**
 * The app's log. The interceptors read debug: while it is false, LogInterceptor logs every
 * request and ChangeIpInterceptor sends requests to ChangeIpInterceptor.ip.
 */
public class Logger2 {
    private static final String TAG = "Logger2";

    public static boolean debug = false;

    /**
     * log("text"), log("format %s", args) or log("tag", "message").
     */
    public static void log(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        if (msg != null && msg.contains("%")) {
            return String.format(msg, args);
        }
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object arg : args) {
            sb.append(": ").append(arg);
        }
        return sb.toString();
    }
}
