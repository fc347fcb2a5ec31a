/*
 * Logs a user in with two requests chained through callbacks. login rejects empty input, then
 * getLoginToken picks the password or verification-code endpoint by loginType and turns the reply
 * into a LoginInfo holding the response code, message and Set-Cookie value. On code "200" that
 * value is stored in preferences and getUserInfoForPeople fetches the profile, saves it through
 * UserManager and preferences, and only then reports loginSuccess. Every other branch ends in
 * loginFailed on the listener given to the constructor.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;
import android.util.Base64;

import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.builder.GetBuilder;
import com.evridex.okhttp.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.view.LoginViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel implements LoginViewContract.ILoginModel {
    /**
     * Receives the outcome of both chained requests; it is the only way results leave this model.
     */
    private final LoginViewContract.LoginLister mLoginLister;


    public LoginModel(LoginViewContract.LoginLister loginLister) {
        mLoginLister = loginLister;
    }

    /**
     * loginType 1 means account and password, and any other value means phone plus verification
     * code. The password is Base64-encoded with NO_WRAP so no line break lands inside the URL
     * path, e.g. "abc" becomes "YWJj"; the verification code goes in unchanged.
     */
    public void getLoginToken(final String username, final String password, final int loginType, final int userType) {
        GetBuilder getBuilder = OkHttpUtils.get();
        if (loginType == 1) {
            //账号密码
            getBuilder.url("https://api.example/app-rest/userLoginOrRegister/peopleLoginForPassword/" + username + "/" + Base64.encodeToString(password.getBytes(), Base64.NO_WRAP) + "/" + userType);
        } else {
            //手机号验证码登录
            getBuilder.url("https://api.example/app-rest/userLoginOrRegister/peopleLoginForVerification/" + username + "/" + password + "/" + userType);
        }
        getBuilder.build().execute(new Callback<LoginInfo>() {
            @Override
            public LoginInfo parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                // The body is read once as a string here, before onResponse runs. code defaults to
                // "0", so a reply with no "code" key falls through to the failure branch in
                // onResponse.
                JSONObject jsonObject = new JSONObject(response.body().string());
                String code = "0";
                String beagleToken = "";
                String errMsg = "";
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        // The token is taken from the response header, not the JSON, and only for
                        // code "200"; if the header is absent it is null.
                        beagleToken = response.header("Set-Cookie");
                    }
                    if (jsonObject.has("msg")) {
                        errMsg = jsonObject.getString("msg");
                    }
                }
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setBeagleToken(beagleToken);
                loginInfo.setErrMsg(errMsg);
                loginInfo.setCode(code);
                return loginInfo;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport errors and exceptions thrown by parseNetworkResponse are reported with
                // the exception's message.
                mLoginLister.loginFailed(e.getMessage());
            }

            @Override
            public void onResponse(LoginInfo response, int id) {
                // The token is written under both "cookie" and "bg_token" before the profile
                // request is issued, and is also handed on so it can be attached to the saved
                // UserInfo.
                if (TextUtils.equals(response.getCode(), "200")) {
                    PrefsManager.getInstance(BaseApp.getApp()).putValue("cookie", response.getBeagleToken());
                    PrefsManager.getInstance(BaseApp.getApp()).putValue("bg_token", response.getBeagleToken());
                    getUserInfoForPeople(response.getBeagleToken(), username, password);
                } else {
                    // An empty or missing server message is replaced by a fixed failure text so
                    // the listener always gets something to show.
                    mLoginLister.loginFailed(TextUtils.isEmpty(response.getErrMsg()) ? "登录失败" : response.getErrMsg());
                }
            }
        });

    }


    @Override
    public void login(String userName, String pwd, int loginType, int userType) {
        // TextUtils.isEmpty treats null like "", so both null and blank fields stop here without a
        // request, with a prompt chosen by loginType.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
            //登录接口
            getLoginToken(userName, pwd, loginType, userType);
        } else {
            mLoginLister.loginFailed(loginType == 1 ? "请输入账号密码" : "请输入手机号验证码");
        }
    }

    /**
     * Second login step, reached only after a "200" login reply. Success needs code "200" plus a
     * "data" object; that object is mapped to UserInfo by Gson, given the login token, and
     * persisted before loginSuccess fires.
     */
    public void getUserInfoForPeople(String token, String userName, String password) {
        HttpUtils.get().url("https://api.example/app-rest/userInfo/getUserInfoForPeople").build().execute(new Callback<String>() {
            @Override
            public String parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mLoginLister.loginFailed(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body counts as failure without attempting to parse it.
                if (TextUtils.isEmpty(response)) {
                    mLoginLister.loginFailed("登录失败");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code")) {
                            if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                                if (jsonObject.has("data")) {
                                    JSONObject json_data = jsonObject.getJSONObject("data");
                                    // The photo is cached in its own preference key only when the
                                    // field is present, so an older cached photo survives a reply
                                    // without one.
                                    if (json_data.has("photo")){
                                        String photo = json_data.getString("photo");
                                        PrefsManager.getInstance(BaseApp.getApp()).putValue("photo", photo);
                                    }
                                    Gson gson = new Gson();
                                    UserInfo userInfo = gson.fromJson(json_data.toString(), UserInfo.class);
                                    userInfo.setBgToken(token);
                                    UserManager.saveUserInfo(userInfo);
                                    // "username" keeps the name the user typed, while "user_name"
                                    // keeps the name the server returned; they can differ, e.g. a
                                    // phone number versus a display name.
                                    PrefsManager.getInstance(BaseApp.getApp()).putValue("username", userName);
                                    PrefsManager.getInstance(BaseApp.getApp()).putValue("user_name", userInfo.getUserName());

                                    // user_id is written only when the detail object exists, so a
                                    // previously stored id is left unchanged otherwise.
                                    if (userInfo.getUserDetail() != null){
                                        PrefsManager.getInstance(BaseApp.getApp()).putValue("user_id", userInfo.getUserDetail().getId());
                                    }
                                    mLoginLister.loginSuccess();
                                } else {
                                    mLoginLister.loginFailed("登录失败");
                                }
                            } else {
                                // A non-"200" code uses the server's msg when present and
                                // non-empty, otherwise the fixed failure text.
                                if (jsonObject.has("msg")) {
                                    String msg = jsonObject.getString("msg");
                                    mLoginLister.loginFailed(TextUtils.isEmpty(msg) ? "登录失败" : msg);
                                } else {
                                    mLoginLister.loginFailed("登录失败");
                                }
                            }
                        } else {
                            mLoginLister.loginFailed("登录失败");
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        e.printStackTrace();
                        mLoginLister.loginFailed("登录失败");
                    }
                }
            }
        });
    }
}
