package com.ixvevik.mybapp.mvp.presenter.tripartite;

import android.text.TextUtils;

import com.evridex.component.base.BasePresenter;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.FillingListInfo;
import com.ixvevik.mybapp.mvp.view.FillingListView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 12345诉求进度Presenter：我的诉求，按办理状态和关键字分页查询
 */
public class FillingListPresenter extends BasePresenter<FillingListView> {

    /**
     * Queries one page of the user's filed cases, filtered by status and keyword, and hands the
     * rows to FillingListView. The page arrives as a String and is appended to a path that ends in
     * a fixed 10, so page "2" gives .../filling/list/10/2. Error handling matches the other
     * presenters: no view means no effect, and a non-"200" code or an exception goes to onError.
     */
    public void fetchList(String status, String keyword, String page) {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/filling/list/10/" + page)
                .addParams("status", status)
                .addParams("keyword", keyword)
                .build()
                .execute(new ResponseCallBack<FillingListInfo>(FillingListInfo.class) {
                    @Override
                    public void onResponse(Response<FillingListInfo> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            FillingListInfo info = response.getData();
                            // Only the inner row list reaches the view; a "200" reply without data
                            // shows a null list rather than an error.
                            getView().showList(info == null ? null : info.getInfoList());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }
                });
    }
}
