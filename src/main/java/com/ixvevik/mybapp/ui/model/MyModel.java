/*
 * Loads data for the user's own page. getUserInfo fetches the same profile endpoint used at login,
 * caches the photo in preferences and passes a Gson-mapped UserInfo to the listener. Unlike the
 * login path it does not save the user or any token. getRoseNumber fetches a count that arrives as
 * a string.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.callback.Callback;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.ui.view.MyViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyModel implements MyViewContract.IMyModel {
    private MyViewContract.MyLister myLister;

    public MyModel(MyViewContract.MyLister myLister) {
        this.myLister = myLister;
    }

    @Override
    public void getUserInfo() {
        // The body is returned raw and parsed by hand in onResponse, so the code, data and msg
        // keys can be checked one by one.
        HttpUtils.get().url("https://api.example/app-rest/userInfo/getUserInfoForPeople").build().execute(new Callback<String>() {
            @Override
            public String parseNetworkResponse(okhttp3.Response response, int id) throws Exception {

                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                myLister.userInfoFailed(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body is reported as a data error without attempting to parse it.
                if(TextUtils.isEmpty(response)){
                    myLister.userInfoFailed("数据异常");
                }else{
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code")) {
                            if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                                if (jsonObject.has("data")) {
                                    JSONObject json_data = jsonObject.getJSONObject("data");
                                    // The photo is cached in preferences only when present,
                                    // keeping the stored photo in step with the profile shown.
                                    if (json_data.has("photo")){
                                        String photo = json_data.getString("photo");
                                        PrefsManager.getInstance(BaseApp.getApp()).putValue("photo", photo);
                                    }
                                    Gson gson = new Gson();
                                    // The whole data object is mapped to UserInfo; fields Gson
                                    // cannot match are left at their defaults.
                                    UserInfo userInfo = gson.fromJson(json_data.toString(), UserInfo.class);
                                    myLister.resultUserInfoSuccess(userInfo);
                                }
                            } else {
                                if (jsonObject.has("msg")) {
                                    String msg = jsonObject.getString("msg");
                                    myLister.userInfoFailed(msg);
                                }
                            }
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        e.printStackTrace();
                        myLister.userInfoFailed("数据异常");
                    }
                }

            }
        });
    }

    @Override
    public void getRoseNumber() {
        // The data type is String.class, so the count reaches the listener as text, not as a
        // number.
        HttpUtils.get().url("https://api.example/app-rest/userInfo/getRoseNumber").build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                myLister.getRoseNumberFailed(e.getMessage());
            }

            @Override
            public void onResponse(com.evridex.okhttp.callback.Response<String> response, int id) {
                if(TextUtils.equals(response.getCode(),"200")){
                    myLister.getRoseNumberSuccess(response.getData());
                }else if (TextUtils.equals(response.getCode(),"401100")){
                    myLister.getRoseNumberSuccess("");
                }else{
                    myLister.getRoseNumberFailed(response.getMsg());
                }
            }
        });
    }
}
