/*
 * Reports whether the active network is Wi-Fi or mobile and offers a dialog leading to the
 * wireless settings.
 */
package com.evridex.component.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

public class NetworkUtils {

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Both checks are false when there is no active network, or when it is still connecting.
        return info != null && info.isConnected() && info.getType() == type;
    }

    /**
     * Asks the user to open the network settings.
     */
    public static void setNetworkMethod(final Context context) {
        // The dialog is built on the given context, so it must be one that can show a window, such
        // as an Activity; "设置" opens the wireless settings screen.
        new AlertDialog.Builder(context)
                .setTitle("网络设置提示")
                .setMessage("网络连接不可用,是否进行设置?")
                .setPositiveButton("设置", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
