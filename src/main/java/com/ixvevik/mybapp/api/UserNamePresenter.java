/*
 * Sends a new display name to the server and reports the result to a UserNameView. A "200" code
 * calls showUpdateSuccess; any other code, or a transport error, calls showUpdateError.
 */
package com.ixvevik.mybapp.api;

import android.net.Uri;
import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.UserNameContract;
import com.ixvevik.mybapp.mvp.view.UserNameView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class UserNamePresenter implements UserNameContract {

    private UserNameView view;

    public UserNamePresenter(UserNameView view) {
        this.view = view;
    }

    /**
     * 更新用户名称
     */
    @Override
    public void updateUserName(String nameStr) {
        // The name goes into the URL path, so Uri.encode escapes it. For example, "a b" becomes
        // "a%20b", and a "/" is escaped rather than starting a new path segment. No emptiness
        // check is made before sending.
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/userInfo/updateUserName/" + Uri.encode(nameStr))
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.showUpdateSuccess();
                } else {
                    view.showUpdateError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.showUpdateError(e.getMessage());
            }
        });
    }

}
