/*
 * Groups several requests behind one UploadView: checking for the latest app version, a logout
 * call, loading the current theme task, and reporting the installed version. The version check and
 * version report use the usual code "200" test. The theme loader never touches the view; it caches
 * the first theme as JSON and publishes it through AccountStore, falling back to a default-titled
 * theme. logout calls onUploadStart whatever the outcome.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.component.rx.AccountStore;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.ThemeTaskInfo;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.mvp.view.UploadView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionPresenter {

    private final UploadView view;

    public VersionPresenter(UploadView view) {
        this.view = view;
    }

    public void checkVersion() {
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/versionManager/latest/2/1").build()
                .execute(new ResponseCallBack<VersionInfoRes>(VersionInfoRes.class) {
                    @Override
                    public void onResponse(Response<VersionInfoRes> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            VersionInfoRes res = response.getData();
                            // The view is given only a non-null VersionInfoRes; a "200" reply
                            // without data shows nothing.
                            if (res != null) {
                                view.showUploadVersion(res);
                            } else {
                                String message = response.getMsg();
                            }
                        } else {
                            view.showUploadMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showUploadMessage(e.getMessage());
                    }
                });
    }

    /**
     * onUploadStart is called on both success and failure, and the response code is never checked,
     * so the next step always proceeds even if the server rejects the logout.
     */
    public void logout() {
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/userInfo/logout")
                .build().execute(new ResponseCallBack<Response>(Response.class) {
            @Override
            public void onResponse(Response response, int id) {
                view.onUploadStart();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onUploadStart();
            }
        });
    }

    /**
     * 加载主题
     */
    public void loadThemeTask() {
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/common/task/2").build()
                .execute(new ResponseCallBack<List<ThemeTaskInfo>>(new Class[]{List.class, ThemeTaskInfo.class}) {
                    @Override
                    public void onResponse(Response<List<ThemeTaskInfo>> response, int id) {
                        // Non-"200" codes and transport errors post no theme and leave the cache
                        // as it was.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<ThemeTaskInfo> datas = response.getData();
                            if (datas != null && datas.size() > 0) {
                                // Only the first theme is cached, as Gson JSON under "theme_task",
                                // with 60 * 60 * 24 = 86400 as the lifetime passed to
                                // CacheManager; the same object is then published through
                                // AccountStore.
                                CacheManager.getInstance(BaseApp.getContext()).put("theme_task", new Gson().toJson(datas.get(0)), 60 * 60 * 24);
                                ThemeTaskInfo theme = datas.get(0);
                                AccountStore.getInstance().post(theme);
                            } else {
                                // For a null or empty list, a theme carrying only a fixed default
                                // title is published, and the cache entry is overwritten with "",
                                // replacing any earlier theme under that key.
                                ThemeTaskInfo theme = new ThemeTaskInfo();
                                theme.setThemeTitle("默认主题");
                                AccountStore.getInstance().post(theme);
                                CacheManager.getInstance(BaseApp.getContext()).put("theme_task", "", 60 * 60 * 24);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    public void reportVersion(String phone, String code) {
        JSONObject jsonBody = new JSONObject();
        try {
            // appType and phoneType are fixed strings, while phone and versionCode are sent
            // exactly as the caller passed them.
            jsonBody.put("appType", "2");
            jsonBody.put("phoneType", "1");
            jsonBody.put("phone", phone);
            jsonBody.put("versionCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilders.createPostStringBuilder().url("https://api.example/app-rest/versionManager")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonBody.toString())
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.dismissUpload();
                } else {
                    view.showUploadError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Transport failures go to showUploadMessage, while server rejections above go to
                // showUploadError, so the view receives the two kinds of failure through different
                // methods.
                view.showUploadMessage(e.getMessage());
            }
        });
    }
}
