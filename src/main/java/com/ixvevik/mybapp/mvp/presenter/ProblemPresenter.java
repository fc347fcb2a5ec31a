/*
 * Fetches one page of common problems for a category and passes either the list or an error
 * message to the attached view.
 */
package com.ixvevik.mybapp.mvp.presenter;

import android.text.TextUtils;

import com.evridex.component.base.BasePresenter;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CommonProblemInfoRes;
import com.ixvevik.mybapp.mvp.view.ProblemListView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

/**
 * 常见问题Presenter：按问题分类分页加载常见问题
 */
public class ProblemPresenter extends BasePresenter<ProblemListView> {

    public void getProblemList(int page, String categoryId) {
        // page goes into the URL path and categoryId into the problemCategory query parameter;
        // List.class and the element class are passed apart because generic type arguments are
        // erased at runtime.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/consultingHandler/getCommonProblemList/10/" + page)
                .addParams("problemCategory", categoryId)
                .build()
                .execute(new ResponseCallBack<List<CommonProblemInfoRes>>(List.class, CommonProblemInfoRes.class) {
                    @Override
                    public void onResponse(Response<List<CommonProblemInfoRes>> response, int id) {
                        // The reply arrives asynchronously; if getView() returns null by then, the
                        // result is dropped.
                        if (getView() == null) {
                            return;
                        }
                        // TextUtils.equals tolerates a null code, which falls to the error branch
                        // like any code other than "200".
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showProblemList(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // super.onError runs before the view check, so its handling happens even
                        // with no view.
                        super.onError(call, e, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }
                });
    }
}
