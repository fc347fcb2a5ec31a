/*
 * Uploads an identity photo together with card number, card type and real name as a multipart
 * POST, implementing RealNameAuthContract. It first checks that the file exists. It then calls
 * showAuthSuccess on a "200" reply, or showAuthError with the server or exception message.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.mvp.view.RealNameAuthContract;
import com.ixvevik.mybapp.mvp.view.RealNameAuthView;

import java.io.File;

import okhttp3.Call;

public class RealNameAuthApi implements RealNameAuthContract {

    private RealNameAuthView view;

    public RealNameAuthApi(RealNameAuthView view) {
        this.view = view;
    }

    @Override
    public void uploadRealNameAuth(String path, String cardNo, String cardType, String realName) {
        File file = new File(path);
        // A missing file makes the method return silently; neither view method is called, so the
        // view gets no feedback in that case.
        if (!file.exists()) {
            return;
        }
        // Fields are renamed for the server: cardNo becomes credentialsNum, cardType becomes
        // credentialsType and realName becomes credentialsName. A fixed directory value of "file"
        // is added, and the file part keeps the local file's name.
        OkHttpUtils.post().url("https://backend.example/klmyapp-rest/userInfo/realNameAuthenticationPhoto").addParams("credentialsNum", cardNo).addParams("credentialsType", cardType).addParams("credentialsName", realName).addParams("directory", "file").addFile("file", file.getName(), file).build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    RealNameAuthApi.this.view.showAuthSuccess();
                } else {
                    RealNameAuthApi.this.view.showAuthError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception ex, int id) {
                // The parent handler runs before the view hears of the failure.
                super.onError(call, ex, id);
                RealNameAuthApi.this.view.showAuthError(ex.getMessage());
            }
        });
    }
}
