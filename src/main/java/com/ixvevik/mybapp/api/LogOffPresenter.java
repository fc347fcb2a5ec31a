/*
 * Sends an account-deletion request carrying the user's password and stated reason as a JSON body,
 * and tells a DetailView the result. A "200" code triggers refreshDetail. Any other code shows the
 * server message, and a transport failure shows the exception message, both through
 * showDetailError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.DetailView;
import com.ixvevik.mybapp.mvp.view.ResultDialogView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class LogOffPresenter implements ResultDialogView {

    private final DetailView view;

    public LogOffPresenter(DetailView view) {
        this.view = view;
    }

    @Override
    public void logOff(String pwd, String reason) {

        // No local validation happens here. A null password or reason is left out of the body,
        // because JSONObject.put with a null value removes that key.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("password", pwd);
            jsonBody.put("desc", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBuilders.createPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://api.example/app-rest/common/logOffUser")
                .content(jsonBody.toString())
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                // Only a "200" code counts as success, so the view refreshes its detail only after
                // the server confirms.
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.refreshDetail();
                } else {
                    view.showDetailError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.showDetailError(e.getMessage());
            }
        });

    }

}
