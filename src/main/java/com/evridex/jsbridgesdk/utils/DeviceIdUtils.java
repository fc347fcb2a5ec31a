package com.evridex.jsbridgesdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's identifier: ANDROID_ID, or where the system gives none a random UUID kept in the
 * app's preferences, so the same value comes back every time.
 */
public class DeviceIdUtils {

    private static final String PREFS = "device_id";
    private static final String KEY = "uuid";
    private static String deviceId;

    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = prefs.getString(KEY, "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY, id).apply();
            }
        }
        deviceId = id;
        return deviceId;
    }
}
