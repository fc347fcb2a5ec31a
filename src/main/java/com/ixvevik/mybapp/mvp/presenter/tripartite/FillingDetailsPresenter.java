/*
 * Fetches the detail of one filed case, named by caseGuid and serialNum, for FillingDetailsView. A
 * GET request carries both values as query parameters. The callback does nothing when no view is
 * attached, passes the data to showDetails on code "200", and otherwise, or on a transport
 * exception, sends a message to onError.
 */
package com.ixvevik.mybapp.mvp.presenter.tripartite;

import android.text.TextUtils;

import com.evridex.component.base.BasePresenter;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.FillingDetailsRes;
import com.ixvevik.mybapp.mvp.view.FillingDetailsView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

/**
 * 12345诉求详情Presenter
 */
public class FillingDetailsPresenter extends BasePresenter<FillingDetailsView> {

    public void loadDetails(String caseGuid, String serialNum) {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/filling/detail")
                .addParams("caseGuid", caseGuid)
                .addParams("serialNum", serialNum)
                .build()
                .execute(new ResponseCallBack<FillingDetailsRes>(FillingDetailsRes.class) {
                    @Override
                    public void onResponse(Response<FillingDetailsRes> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // The data is passed as received; a "200" reply without data reaches
                            // showDetails as null.
                            getView().showDetails(response.getData());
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
