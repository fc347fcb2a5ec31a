/*
 * Loads the current user's profile and an extra tip string from two endpoints and reports both to
 * a UserView. loadUserInfo reads the raw body and parses it by hand with JSONObject. It saves the
 * photo URL into PrefsManager, then maps the data object to UserInfo with Gson. loadUserExtra uses
 * the typed callback and maps codes to onUserTip or onRequestError. The two loads are independent
 * and share only the view.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.callback.Callback;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.mvp.view.UserModel;
import com.ixvevik.mybapp.mvp.view.UserView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询用户信息Presenter
 * 页面逻辑处理
 */
public class UserInfoPresenter implements UserModel {

    private UserView view;

    public UserInfoPresenter(UserView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        // A plain Callback is used here instead of ResponseCallBack, so the body arrives as text
        // and is parsed in onResponse.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/userInfo/getUserInfoForPeople")
                .build()
                .execute(new Callback<String>() {
                    @Override
                    public String parseNetworkResponse(Response response, int i) throws Exception {
                        // Reads the whole body into one string, which onResponse receives as json.
                        return response.body().string();
                    }

                    @Override
                    public void onResponse(String json, int i) {
                        // An empty body is reported as a data error before any parsing.
                        if (TextUtils.isEmpty(json)) {
                            view.onLoadError("数据异常");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // Several replies end with no view call at all: a reply with no
                                // code key, a "200" reply without data, and a non-"200" reply
                                // without msg.
                                if (jsonObject.has("code")) {
                                    String code = jsonObject.getString("code");
                                    if (TextUtils.equals(code, "200")) {
                                        if (jsonObject.has("data")) {
                                            // getJSONObject throws JSONException if data is null
                                            // or not an object, and the catch below turns that
                                            // into the data error.
                                            JSONObject dataObj = jsonObject.getJSONObject("data");
                                            if (dataObj.has("photo")) {
                                                String photoUrl = dataObj.getString("photo");
                                                // The photo is saved under the key "photo" before
                                                // Gson parsing, so it stays stored even if the
                                                // mapping then fails.
                                                PrefsManager.getInstance(BaseApp.getContext()).putValue("photo", photoUrl);
                                            }
                                            UserInfo userInfo = new Gson().fromJson(dataObj.toString(), UserInfo.class);
                                            view.onUserInfo(userInfo);
                                        }
                                    } else {
                                        if (jsonObject.has("msg")) {
                                            String msg = jsonObject.getString("msg");
                                            view.onLoadError(msg);
                                        }
                                    }
                                }
                            } catch (JSONException | JsonSyntaxException e) {
                                // Malformed JSON prints the stack trace and is reported as a data
                                // error.
                                e.printStackTrace();
                                view.onLoadError("数据异常");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        view.onLoadError(e.getMessage());
                    }
                });

    }

    @Override
    public void loadUserExtra() {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/userInfo/getRoseNumber")
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    // The library Response is written with its full name because okhttp3.Response
                    // is imported for parseNetworkResponse above.
                    @Override
                    public void onResponse(com.evridex.okhttp.callback.Response<String> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // A "200" reply with null data becomes an empty tip, so this branch
                            // never passes null to onUserTip.
                            if (response.getData() != null) {
                                view.onUserTip(response.getData());
                            } else {
                                view.onUserTip("");
                            }
                        } else if (TextUtils.equals(response.getCode(), "401100")) {
                            // 401100 按无数据处理
                            view.onUserTip("");
                        } else {
                            view.onRequestError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Transport failures go to onRequestError, the same method used for
                        // unexpected codes.
                        view.onRequestError(e.getMessage());
                    }
                });

    }
}
