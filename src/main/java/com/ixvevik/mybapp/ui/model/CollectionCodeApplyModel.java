/*
 * Submits a collection-point code application by posting a JSON string that the caller builds,
 * then tells the listener success or failed. Only a response code of "200" counts as success.
 * Other codes forward the server message, and transport errors forward the exception message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.CollectionCodeApplyContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Unlike the models above, it implements no contract interface and depends only on the
 * ICollectionCodeApplyLister passed to its constructor.
 */
public class CollectionCodeApplyModel {
    private CollectionCodeApplyContract.ICollectionCodeApplyLister lister;
    public CollectionCodeApplyModel(CollectionCodeApplyContract.ICollectionCodeApplyLister lister){
        this.lister = lister;
    }

    /**
     * 收水点码-申请
     */
    public void applyCollectCode(String body) {
        //1.初始化
        //2.参数的配置
        HttpUtils
                .postString()
                .url("https://app-backend.example/app-rest/office/applyCollectCode")
                .content(body)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                //3.发送请求，且处理响应
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        lister.failed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response response, int id) {
                        // With the raw Response type, getData is untyped here. Only the code and
                        // the message are read.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            lister.success();
                        } else {
                           lister.failed(response.getMsg());
                        }
                    }
                });
    }
}
