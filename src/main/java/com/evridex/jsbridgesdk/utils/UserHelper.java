package com.evridex.jsbridgesdk.utils;

import android.content.Context;

import com.evridex.component.util.PrefsManager;
import com.ixvevik.mybapp.data.storage.UserManager;

/**
 * What the page may read of the app's state: the logged-in user and the last scanned code.
 */
public class UserHelper {

    private static final UserHelper instance = new UserHelper();

    public static UserHelper getInstance() {
        return instance;
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public Object getUserInfo(Context context) {
        return UserManager.getUserInfo();
    }

    /**
     * The code last scanned on the front page (stored there under "scan_code_string").
     */
    public String getScanStringCode(Context context) {
        return PrefsManager.getInstance(context).getValue("scan_code_string", "");
    }
}
