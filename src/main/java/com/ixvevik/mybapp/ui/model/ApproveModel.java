/*
 * Uploads a credential photo as a multipart POST together with the credential number, type and
 * name, then reports the outcome to the listener given at construction. A response code of "200"
 * counts as success. Any other code passes the server message to realNameAuthenticationFail, and a
 * transport error passes the exception message to the same callback.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.ui.view.ApproveViewContract;

import java.io.File;

import okhttp3.Call;

public class ApproveModel implements ApproveViewContract.IApproveModel {
    private ApproveViewContract.ApproveLister approveLister;

    public ApproveModel(ApproveViewContract.ApproveLister approveLister) {
        this.approveLister = approveLister;
    }

    @Override
    public void realNameAuthentication(String path, String credentialsNum,
                                       String credentialsType, String credentialsName) {
        // If the path does not point to an existing file, the method returns silently: no request
        // is sent and the listener is not called.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();
        // The file goes in the "file" part under its own name. A fixed "directory" field set to
        // "file" is sent beside the three credential fields.
        OkHttpUtils.post().url("https://app-backend.example/app-rest/userInfo/realNameAuthenticationPhoto")
                .addParams("credentialsNum", credentialsNum)
                .addParams("credentialsType", credentialsType)
                .addParams("credentialsName", credentialsName)
                .addParams("directory", "file")
                .addFile("file", fileName, file)
                .build().execute(new ResponseCallBack<String>(String.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                approveLister.realNameAuthenticationFail(e.getMessage());
            }

            @Override
            public void onResponse(Response<String> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    approveLister.realNameAuthenticationScs();
                } else {
                    approveLister.realNameAuthenticationFail(response.getMsg());
                }
            }
        });
    }
}
