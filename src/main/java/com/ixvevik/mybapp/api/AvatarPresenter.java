/*
 * Uploads one chosen image as the user's avatar and reports the outcome to an AvatarView.
 * updatePhoto rejects an empty path and wraps the path in a one-element list. It hands that list
 * to a FileUploader, whose JSON content provider turns the uploaded file's visit URL into the body
 * of the photo-update request. The response callback maps code "200" to onSuccess, and any other
 * code or a transport error to showError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.UploadFile;
import com.ixvevik.mybapp.mvp.view.AvatarContract;
import com.ixvevik.mybapp.mvp.view.AvatarView;
import com.ixvevik.mybapp.util.FileUploader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarPresenter implements AvatarContract {

    private final AvatarView view;

    public AvatarPresenter(AvatarView view) {
        this.view = view;
    }

    @Override
    public void updatePhoto(String path) {
        // TextUtils.isEmpty treats both null and "" as empty, so no upload starts without a path.
        if (TextUtils.isEmpty(path)) {
            view.showError("请选择头像");
            return;
        }

        List<String> images = new ArrayList<>();
        images.add(path);

        FileUploader.UploadBuilder uploadBuilder = new FileUploader.UploadBuilder("https://api.example/app-rest/userInfo/updateUserPhoto",
                new FileUploader.JsonContentProvider() {
                    @Override
                    public String buildContent(List<UploadFile> list) {
                        JSONObject jsonBody = new JSONObject();
                        try {
                            // Only the first uploaded entry is read, which matches the single path
                            // added above; its relative visit URL is prefixed with the host to
                            // form an absolute photo address.
                            jsonBody.put("photo", "https://api.example" + list.get(0).getVisitURL());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return jsonBody.toString();
                    }
                }, new ResponseCallBack<String>(String.class) {
            @Override
            public void onResponse(Response<String> response, int id) {
                // The server code is compared as a string, so any other value, including null,
                // goes to the error branch with the server message.
                if (TextUtils.equals(response.getCode(), "200")) {
                    view.onSuccess();
                } else {
                    view.showError(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.showError(e.getMessage());
            }
        });
        uploadBuilder.setImagePaths(images);
        FileUploader uploader = uploadBuilder.build();
        uploader.startUpload();
    }

}
