/*
 * Fetches a string for a community and date and shows it in a header view. The values go out as
 * the communityCode and collectDate parameters. On code "200" the returned string becomes the
 * title; a server message or exception text goes to the subtitle instead, so a failure never
 * replaces the title.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.HeaderView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class CjmRepository {
    private HeaderView view;
    public CjmRepository(HeaderView view) {
        this.view = view;
    }

    /**
     * dateStr is forwarded unchanged, so the caller must supply it in whatever format the server
     * expects.
     */
    public void loadCjmJson(String communityCode, String dateStr) {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getCjmJson")
                .addParams("communityCode",communityCode)
                .addParams("collectDate",dateStr)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if(TextUtils.equals(response.getCode(),"200")){
                            view.setTitle(response.getData());
                        }else{
                            view.setSubtitle(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.setSubtitle(e.getMessage());
                    }
                });
    }
}
