/*
 * Static helpers that start an activity from any Context, with one variant that sends the user to
 * the login screen instead when no session is stored.
 */
package com.ixvevik.mybapp.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evridex.component.util.PrefsManager;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

/**
 * Activity 跳转
 *
 */

public class ActivityNavigator {

    /**
     * @param context     context
     * @param targetClass targetClass
     */
    public static void startActivity(Context context, Class targetClass) {
        context.startActivity(new Intent(context, targetClass));
    }

    /**
     * @param context     context
     * @param targetClass targetClass
     */
    public static void startActivityIfLoggedIn(Context context, Class targetClass) {
        // A user counts as logged in only when user info exists and the stored cookie is
        // non-empty; failing either check opens LoginActivity and targetClass is not started.
        if (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", ""))) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, targetClass));
        }
    }
}
