/*
 * Validates and submits user feedback, and loads the list of app names a feedback item can refer
 * to, reporting both to a FeedbackView. submitFeedback checks the title and content locally,
 * builds a JSON body and posts it. loadAppNames fetches a list of strings. Both methods send a
 * non-"200" code or a transport error to showSubmitError, so the view's error display is shared
 * between submitting and loading names.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.FeedbackContract;
import com.ixvevik.mybapp.mvp.view.FeedbackView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackPresenter implements FeedbackContract {

    /**
     * Target for every result and validation message; it is also used inside the asynchronous
     * callbacks.
     */
    private final FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(String title, String content, String imagesUrl, String appName) {

        // Checks run in order and stop at the first failure: missing title, then title length,
        // then missing content. For example, a one-character title with empty content reports only
        // the length problem.
        if (TextUtils.isEmpty(title)) {
            view.showSubmitError("请输入建议标题");
            return;
        }
        // isEmpty above already guarantees a non-null title here. Length counts UTF-16 chars, so 2
        // and 25 pass while 1 and 26 are rejected.
        if (title.length() < 2 || title.length() > 25) {
            view.showSubmitError("请输入标题字数2-25个字符");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            view.showSubmitError("请输入建议内容");
            return;
        }
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("title", title);
            jsonBody.put("content", content);
            // Optional fields are left out rather than sent empty, so the server sees no picInfo
            // or appName key when none was given.
            if (!TextUtils.isEmpty(imagesUrl)) {
                jsonBody.put("picInfo", imagesUrl);
            }
            if (!TextUtils.isEmpty(appName)) {
                jsonBody.put("appName", appName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilders.createPostStringBuilder().url("https://api.example/app-rest/consultingHandler")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonBody.toString())
                .build().execute(new ResponseCallBack<Response>(Response.class) {
            @Override
            public void onResponse(Response<Response> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.showSubmitSuccess();
                } else {
                    view.showSubmitError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.showSubmitError(e.getMessage());
            }
        });

    }

    @Override
    public void loadAppNames() {
        RequestBuilders.createGetBuilder().url("https://api.example/app-rest/consultingHandler/getAppNameList").build()
                .execute(new ResponseCallBack<List<String>>(new Class[]{List.class, String.class}) {
                    @Override
                    public void onResponse(Response<List<String>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<String> strs = response.getData();
                            view.showAppNames(strs);
                        } else {
                            view.showSubmitError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showSubmitError(e.getMessage());
                    }
                });
    }
}
