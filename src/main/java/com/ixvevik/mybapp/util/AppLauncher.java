/*
 * Opens other installed apps, WeChat mini programs, or an install page for a missing app. openApp
 * checks installation by package name. launchApp then builds either a launcher intent found
 * through PackageManager or an explicit intent to a named activity, adds the current user's id,
 * name and token as extras, and starts it from the target package's context. When the app is
 * absent, a dialog offers to open its Android download link.
 */
package com.ixvevik.mybapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class AppLauncher {
    /**
     * 启动app
     *
     * @param context 上下文
     * @param appName 包名
     * @return 是否打开
     */
    public static boolean launchApp(Context context, String appName, String linkUrl) {
        // Null when the package is not found, which makes launchApp return false.
        Context content = getPackageContext(context, appName);
        UserInfo user = UserManager.getUserInfo();
        Intent intent;
        // With no linkUrl the app's launcher activity is looked up; otherwise linkUrl is used as
        // the fully qualified activity class name inside appName.
        if (TextUtils.isEmpty(linkUrl)) {
            intent = getLaunchIntent(context, appName);
        } else {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(appName, linkUrl));
            // NEW_TASK is needed because the intent is started from a package context, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (content != null && intent != null) {
            // Extras are attached only for a logged-in user; otherwise the launched app gets the
            // intent without them.
            if (user != null) {
                intent.putExtra("user_id", user.getId());
                intent.putExtra("user_name", user.getUserName());
                intent.putExtra("bg_token", user.getBgToken());
            }
            content.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 获取启动的intent
     *
     * @param context 上下文
     * @param appName 包名
     * @return intent
     */
    public static Intent getLaunchIntent(Context context, String appName) {
        Intent intent;
        PackageManager packageManager = context.getPackageManager();
        intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Lists every launcher activity on the device; the loop keeps the first whose package
        // equals appName, and no match returns null.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        String className = null;
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(appName)) {
                className = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        ComponentName cn = new ComponentName(appName, className);
        intent.setComponent(cn);
        return intent;
    }

    /**
     * 根据包名获取上下文
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return Context
     */
    private static Context getPackageContext(Context context, String pkgName) {
        // For the caller's own package the given context is returned as is; other packages get a
        // new package context, or null when the name is not found.
        if (!context.getPackageName().equals(pkgName)) {
            Context pkgContext = null;
            try {
                pkgContext = context.createPackageContext(pkgName,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return pkgContext;
        }
        return context;
    }

    /**
     * 判断本地app是否安装
     *
     * @param context 上下文
     * @param appName 包名
     * @return 是否安装
     */

    public static boolean isAppInstalled(Context context, String appName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(appName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Installed means getPackageInfo found the package; a NameNotFoundException leaves
        // packageInfo null.
        boolean isInstalled = packageInfo != null;
        return isInstalled;
    }

    /**
     * 打开小程序
     *
     * @param context  上下文
     * @param username 小程序原始id
     * @param path     路径
     */

    public static void launchMiniProgram(Context context, String username, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;  //填小程序原始id
        // An empty path leaves req.path unset, so the mini program opens at its home page.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        // Always requests the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static void openApp(Context context, CommonlyAppItem gridBean) {
        String appName = gridBean.getAppName();
        // The install check and the launch both use the package domain; appName is only the
        // display name shown in the dialog.
        if (isAppInstalled(context, gridBean.getPackageDomain())) {
            launchApp(context, gridBean.getPackageDomain(), gridBean.getLinkUrl());
        } else {
            CommonDialog dialog = new CommonDialog(context, "", "检测到您未安装" + appName + "，\n请立即前往安装");
            dialog.show();
            dialog.setConfirmText("立即前往");
            dialog.hideTitle();
            dialog.setListener((isConfirm, dlg) -> {
                // On confirm the dialog is left open: with no download URL only a toast is shown,
                // otherwise the URL is opened with ACTION_VIEW. Cancel dismisses the dialog.
                if (isConfirm) {
                    if (TextUtils.isEmpty(gridBean.getDownloadUrlAndroid())) {
                        ToastUtils.show(context, "请配置下载链接");
                        return;
                    }
                    Uri uri = Uri.parse(gridBean.getDownloadUrlAndroid());
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    dlg.dismiss();
                }
            });
        }
    }
}
