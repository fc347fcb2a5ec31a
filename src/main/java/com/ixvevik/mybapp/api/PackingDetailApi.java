/*
 * Loads the detail record of one pack by its code and passes it to PackingDetailView. The argument
 * travels as the query parameter packNo. A reply code of "200" delivers the parsed
 * PackingDetailInfo, while any other code or a failed call goes to showPackingDetailError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;
import com.ixvevik.mybapp.mvp.view.PackingDetailView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;

public class PackingDetailApi {

    private PackingDetailView view;

    public PackingDetailApi(PackingDetailView view) {
        this.view = view;
    }

    public void getPackingDetail(String packCode) {
        // The packCode argument is sent under the key packNo, so the server sees it by that name.
        RequestBuilders.createGetBuilder().url("https://backend.example/klmyapp-rest/office/getPackInfoDetail").addParams("packNo", packCode).build().execute(new ResponseCallBack<PackingDetailInfo>(PackingDetailInfo.class) {
            @Override
            public void onResponse(Response<PackingDetailInfo> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    // The data object is forwarded without a null check, so the view must cope
                    // with an empty success.
                    PackingDetailApi.this.view.showPackingDetail(response.getData());
                } else {
                    PackingDetailApi.this.view.showPackingDetailError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                PackingDetailApi.this.view.showPackingDetailError(ex.getMessage());
            }
        });
    }
}
