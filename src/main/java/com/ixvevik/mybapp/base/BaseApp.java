package com.ixvevik.mybapp.base;

import android.app.Application;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.evridex.component.app.AppManager;
import com.evridex.component.module.LifecycleDispatcher;
import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.ChangeIpInterceptor;
import com.evridex.okhttp.LogInterceptor;
import com.evridex.okhttp.OkHttpUtils;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.greendao.gen.DaoMaster;
import com.ixvevik.mybapp.greendao.gen.DaoSession;
import com.ixvevik.mybapp.util.AuthInterceptor;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class BaseApp extends Application {

    private static BaseApp instance;
    private DaoSession daoSession;

    public static BaseApp getInstance() {
        return instance;
    }

    public static BaseApp getContext() {
        return instance;
    }

    public static BaseApp getAppContext() {
        return instance;
    }

    public static BaseApp getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
        // One client for OkHttpUtils, RequestBuilders and HttpUtils: ChangeIpInterceptor first, so
        // the others see the request as it is sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ChangeIpInterceptor())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        OkHttpUtils.initClient(client);
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        // No identity scope: each read builds the user from its row, so a changed copy is not seen
        // until it is saved.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "mybapp.db").getWritableDb())
                .newSession(IdentityScopeType.None);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void finishActivitiesExcept(Class<?> keep1, Class<?> keep2) {
        AppManager.finishToAllActivity(keep1, keep2);
    }

    public void finishActivity(Class<?> cls) {
        AppManager.finishActivity(cls);
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Ends the local session: the stored cookie and token, and the saved user.
     */
    public void logout() {
        PrefsManager.getInstance(this).putValue("cookie", "");
        PrefsManager.getInstance(this).putValue("bg_token", "");
        UserManager.clearUserInfo();
    }
}
