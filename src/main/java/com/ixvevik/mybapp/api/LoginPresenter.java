/*
 * Logs a user in by password or verification code, then loads and stores their profile, reporting
 * to an UpdateCheckView. login checks for empty fields and calls requestLogin, which puts the
 * credentials in the request path and parses the reply itself, taking the session token from the
 * Set-Cookie header. On code "200" the token is saved and fetchUserInfo runs. fetchUserInfo parses
 * its reply by hand, writes the photo and user fields to preferences and UserManager, and calls
 * finishCheck. Login failures are reported through showCheckError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;
import android.util.Base64;

import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.LoginInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.view.PagingView;
import com.ixvevik.mybapp.mvp.view.UpdateCheckView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements PagingView {

    /**
     * Receives both the validation hints and the final success or failure of the two-step login.
     */
    private final UpdateCheckView view;

    public LoginPresenter(UpdateCheckView view) {
        this.view = view;
    }

    /**
     * @param isPassword 1 账号密码登录，其他为验证码登录
     */
    public void requestLogin(final String userName, final String pwd, int isPassword, int accountType) {
        String url = "";
        // In password mode the password is Base64-encoded with NO_WRAP, so no line break lands
        // inside the URL path; for example "abc" becomes "YWJj". In code mode the code is sent
        // exactly as typed.
        if (isPassword == 1) {
            url = "https://api.example/app-rest/userLoginOrRegister/peopleLoginForPassword/" + userName
                    + "/" + Base64.encodeToString(pwd.getBytes(), Base64.NO_WRAP);
        } else {
            url = "https://api.example/app-rest/userLoginOrRegister/peopleLoginForVerification/" +
                    userName + "/" + pwd;
        }
        // The account type is always the last path segment, for example
        // .../peopleLoginForVerification/{userName}/{code}/{accountType}.
        url += "/" + accountType;
        RequestBuilders.createGetBuilder()
                .url(url).build().execute(new Callback<LoginInfo>() {

            @Override
            public void onResponse(LoginInfo response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    // The same token is stored under two keys; LocationPresenter later checks the
                    // "cookie" key to decide whether a user is logged in.
                    PrefsManager.getInstance(BaseApp.getContext()).putValue("cookie", response.getBeagleToken());
                    PrefsManager.getInstance(BaseApp.getContext()).putValue("bg_token", response.getBeagleToken());
                    // The profile request starts only after the token has been stored, so it comes
                    // strictly second in the login flow.
                    fetchUserInfo(response.getBeagleToken(), userName, pwd);
                } else {
                    String msg = response.getErrMsg();
                    // A failure without a server message falls back to a generic login-failed
                    // text.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "登录失败";
                    }
                    view.showCheckError(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showCheckError(e.getMessage());
            }

            @Override
            public LoginInfo parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                // The body is read once here and parsed as JSON; a malformed body makes this
                // method throw instead of returning a LoginInfo.
                JSONObject object = new JSONObject(response.body().string());

                // These are the defaults. A reply without "code" yields "0", which never equals
                // "200", so onResponse takes the failure path with an empty message and shows the
                // fallback text.
                String code = "0";
                String message = "";
                String beagleToken = "";
                if (object.has("code")) {
                    code = object.getString("code");
                    if (code.equals("200")) {
                        // The token is taken from the Set-Cookie header only on success. OkHttp's
                        // header() returns null when the header is absent, and that null then
                        // becomes the stored token.
                        beagleToken = response.header("Set-Cookie");
                    }
                    // The message is read only when a code exists; otherwise it stays "".
                    if (object.has("msg")) {
                        message = object.getString("msg");
                    }
                }
                LoginInfo result_res = new LoginInfo();
                result_res.setBeagleToken(beagleToken);
                result_res.setErrMsg(message);
                result_res.setCode(code);
                return result_res;
            }
        });
    }

    @Override
    public void login(final String userName, final String pwd, int isPassword, int accountType) {
        // Both fields must be non-empty before any request is made.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            String hint = "";
            // The hint depends on the mode: account and password, or phone number and verification
            // code.
            if (isPassword == 1) {
                hint = "请输入账号密码";
            } else {
                hint = "请输入手机号验证码";
            }
            view.showCheckError(hint);
            return;
        }
        requestLogin(userName, pwd, isPassword, accountType);
    }

    /**
     * The token is not attached to this request; it is only copied into the stored UserInfo.
     */
    public void fetchUserInfo(final String token, final String userName, final String pwd) {

        RequestBuilders.createGetBuilder()
                .url("https://api.example/app-rest/userInfo/getUserInfoForPeople")
                .build().execute(new Callback<String>() {

            @Override
            public void onResponse(String response, int id) {
                // An empty body is treated as a failed login.
                if (TextUtils.isEmpty(response)) {
                    view.showCheckError("登录失败");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("code")) {
                        String code = object.getString("code");
                        // Success needs code "200" and a "data" object; the photo, user info,
                        // names and id are saved before finishCheck is called.
                        if (TextUtils.equals(code, "200")) {
                            if (object.has("data")) {
                                JSONObject dataObject = object.getJSONObject("data");
                                //拿用户头像
                                if (dataObject.has("photo")) {
                                    String photo = dataObject.getString("photo");
                                    PrefsManager.getInstance(BaseApp.getContext()).putValue("photo", photo);
                                }

                                Gson gson = new Gson();
                                // The whole data object is mapped onto UserInfo by Gson; a type
                                // mismatch throws JsonSyntaxException, which is caught below.
                                UserInfo userInfo = gson.fromJson(dataObject.toString(), UserInfo.class);
                                userInfo.setBgToken(token);
                                //保存当前登录用户信息
                                UserManager.saveUserInfo(userInfo);
                                // The login name as typed is kept under "username", separately
                                // from the server-side user name under "user_name".
                                PrefsManager.getInstance(BaseApp.getContext()).putValue("username", userName);
                                PrefsManager.getInstance(BaseApp.getContext()).putValue("user_name", userInfo.getUserName());
                                // The user id is stored only when the profile includes a user
                                // detail.
                                if (userInfo.getUserDetail() != null) {
                                    PrefsManager.getInstance(BaseApp.getContext()).putValue("user_id", userInfo.getUserDetail().getId());
                                }
                                view.finishCheck();
                            }
                        } else {
                            if (object.has("msg")) {
//                                    代表失败，拿失败信息
                                String msg = object.getString("msg");
                                // An empty failure message falls back to the generic login-failed
                                // text.
                                if (TextUtils.isEmpty(msg)) {
                                    msg = "登录失败";
                                }
                                view.showCheckError(msg);
                            }
                        }
                    }
                } catch (JSONException | JsonSyntaxException e) {
                    e.printStackTrace();
                    view.showCheckError("登录失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showCheckError(e.getMessage());
            }

            @Override
            public String parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                // The raw body is returned unparsed, so onResponse does all the JSON handling.
                return response.body().string();
            }
        });
    }
}
