package com.evridex.recorderlib.utils;

import android.util.Log;

/**
 * Tag-first log helper of the recorder and the JS bridge. Debug lines are written only while
 * debug is on (RecordManager.init sets it).
 */
public class Logger {

    public static boolean debug = true;

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable e, String tag, String msg) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
