/*
 * Fetches the list of collect-select entries with a parameterless GET and passes it to a
 * CollectSelectView. A "200" code delivers the parsed GetCollectSelectInfo list to
 * onCollectSelectLoaded. Any other code, including null, and any request failure send a message to
 * onCollectSelectError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;
import com.ixvevik.mybapp.mvp.view.CollectSelectView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class CollectSelectRepository {
    private CollectSelectView view;

    public CollectSelectRepository(CollectSelectView view) {
        this.view = view;
    }

    public void loadCollectSelect() {
        // Both the list class and the element class are supplied because the generic element type
        // is erased at runtime.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getCollectSelectInfo")
                .build()
                .execute(new ResponseCallBack<List<GetCollectSelectInfo>>(List.class, GetCollectSelectInfo.class) {
                    @Override
                    public void onResponse(Response<List<GetCollectSelectInfo>> response, int id) {
                        // The literal is written first here, but TextUtils.equals is symmetric, so
                        // the check behaves the same as in the other repositories.
                        if (TextUtils.equals("200", response.getCode())) {
                            view.onCollectSelectLoaded(response.getData());
                        } else {
                            view.onCollectSelectError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onCollectSelectError(e.getMessage());
                    }
                });
    }
}
