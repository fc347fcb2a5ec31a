/*
 * Adds a contact by POSTing a caller-built JSON string to addContactUser and reports the result to
 * a SimpleCallback.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.SimpleCallback;
import com.ixvevik.mybapp.mvp.view.ContactAddView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 新增联系人Presenter
 * 页面逻辑处理
 */
public class ContactAddPresenter implements ContactAddView {

    private final SimpleCallback view;

    public ContactAddPresenter(SimpleCallback view) {
        this.view = view;
    }

    /**
     * json is sent verbatim as the body with an application/json UTF-8 media type, so its format
     * is the caller's job. Nothing is checked here before the request.
     */
    @Override
    public void addContactUser(String json) {
        RequestBuilders.createPostStringBuilder()
                .url("https://server.example/klmyapp-rest/office/addContactUser")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int i) {
                        // Success is decided by the code string alone. The returned data is
                        // ignored, and the view only gets onSuccess.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onSuccess();
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The base onError runs first, then the exception message goes to
                        // showError.
                        super.onError(call, e, i);
                        view.showError(e.getMessage());
                    }
                });
    }
}
