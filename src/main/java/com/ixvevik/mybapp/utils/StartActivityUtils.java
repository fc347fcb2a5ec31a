/*
 * Starts Activities from a Context, sending the user to LoginActivity instead whenever no user
 * info is stored or its bgToken is empty.
 */
package com.ixvevik.mybapp.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.activity.DevelopedActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

/**
 * 类描述：启动页面的工具类
 */
public class StartActivityUtils {
    /**
     * 启动页面有登录判断
     *
     * @param context 上下文
     */
    public static void getStartActivityForLogin(Context context) {
        // Same check as startActivityForLogin, but the logged-in destination is fixed to
        // DevelopedActivity.
        if (null == UserManager.getUserInfo() || TextUtils.isEmpty(UserManager.getUserInfo().getBgToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, DevelopedActivity.class));
        }
    }

    /**
     * 启动页面有登录判断
     *
     * @param context 上下文
     * @param act     跳转的页面
     */
    public static void startActivityForLogin(Context context, Class act) {
        if (null == UserManager.getUserInfo() || TextUtils.isEmpty(UserManager.getUserInfo().getBgToken())) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, act));
        }
    }

    /**
     * 普通启动页面
     *
     * @param context 上下文
     * @param act     启动的页面
     */
    public static void getStartActivity(Context context, Class act) {
        // None of these methods adds FLAG_ACTIVITY_NEW_TASK, so the Context should be an Activity;
        // starting from an application Context without that flag throws.
        context.startActivity(new Intent(context, act));
    }
}
