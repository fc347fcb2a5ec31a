/*
 * Sends registration and dictionary requests to the backend and reports each outcome to the
 * RegisterLister given at construction. Both methods are asynchronous: they return at once, and
 * the lister later gets a success or failure callback. A transport exception passes on its
 * message, and a response whose code is not the string "200" passes on the server's message. The
 * two requests share nothing but the lister, so they may be issued in any order.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.NationalityInfo;
import com.ixvevik.mybapp.ui.view.RegisterViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class RegisterModel {

    /**
     * Receives every result; it is final and set only in the constructor with no null check, so a
     * null lister fails only when a response arrives.
     */
    private final RegisterViewContract.RegisterLister  mRegisterLister;

    public RegisterModel(RegisterViewContract.RegisterLister  registerLister) {
        mRegisterLister = registerLister;
    }

    /**
     * Posts str unchanged as a JSON body to a URL ending in userType. For userType 3 the path ends
     * in register/3, and a null userType becomes the text "null" through string concatenation.
     */
    public void register(Integer userType,String str){
        HttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(str)
                .url("https://service.example/api/" + "userLoginOrRegister/register/"+userType)
                .build()
                .execute(new ResponseCallBack<String>(String.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mRegisterLister.registerFailed(e.getMessage());
                    }
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // TextUtils.equals tolerates a null code, so a missing code falls into the
                        // failure branch instead of throwing.
                        if (TextUtils.equals(response.getCode(),"200")){
                            mRegisterLister.registerSuccess();
                        }else{
                            mRegisterLister.registerFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches a list of NationalityInfo from a fixed dictionary path; passing List and
     * NationalityInfo to the callback lets the body's data be parsed as a typed list.
     */
    public void getDict(){
        OkHttpUtils.get()
                .url("https://service.example/api/" + "userLoginOrRegister/getDict/21")
                .build()
                .execute(new ResponseCallBack<List<NationalityInfo>>(List.class,NationalityInfo.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mRegisterLister.getDictFailed(e.getMessage());
                    }
                    @Override
                    public void onResponse(Response<List<NationalityInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(),"200")){
                            // The parsed list is passed on without a null or empty check.
                            mRegisterLister.getDictSuccess(response.getData());

                        }else{
                            mRegisterLister.getDictFailed(response.getMsg());
                        }
                    }
                });
    }
}
