/*
 * Serves the filing form: it loads the district choices and submits a filing together with its
 * pictures, reporting to FillingView. getAreaList fetches the area tree and passes the children of
 * its first entry to setCountyList. submit configures a FileUploader with the picture paths, a
 * content provider that turns the uploaded files into the JSON form body, and a callback that
 * reports the result. The uploader builds the body from the uploaded file list, so the request
 * bean and the picture addresses are merged only at that point.
 */
package com.ixvevik.mybapp.mvp.presenter.tripartite;

import android.text.TextUtils;

import com.evridex.component.base.BasePresenter;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvevik.mybapp.bean.requst.FillingInfoReq;
import com.ixvevik.mybapp.bean.result.AddCaseInfoRes;
import com.ixvevik.mybapp.bean.result.CnsAreaListInfo;
import com.ixvevik.mybapp.bean.result.UploadFile;
import com.ixvevik.mybapp.mvp.view.FillingView;
import com.ixvevik.mybapp.util.FileUploader;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 12345诉求填报Presenter：诉求区域列表与诉求提交（先上传图片，再提交诉求）
 */
public class FillingPresenter extends BasePresenter<FillingView> {

    /**
     * The districts of the first (city) entry of the area list.
     */
    public void getAreaList() {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/filling/areaList")
                .build()
                .execute(new ResponseCallBack<CnsAreaListInfo>(CnsAreaListInfo.class) {
                    @Override
                    public void onResponse(Response<CnsAreaListInfo> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        CnsAreaListInfo info = response.getData();
                        // A "200" reply whose data is null or whose jsonList is null or empty also
                        // goes to onError, carrying the server's msg.
                        if (TextUtils.equals(response.getCode(), "200") && info != null
                                && info.getJsonList() != null && !info.getJsonList().isEmpty()) {
                            // Only the first top-level entry is used; any later entries in
                            // jsonList are ignored.
                            getView().setCountyList(info.getJsonList().get(0).getChildren());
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

    /**
     * The pictures are uploaded first; their addresses go with the form as picInfo ("url,url").
     */
    public void submit(FillingInfoReq req, List<String> picPaths) {
        FileUploader.UploadBuilder builder = new FileUploader.UploadBuilder(
                "https://server.example/klmyapp-rest/filling/add",
                new FileUploader.JsonContentProvider() {
                    @Override
                    public String buildContent(List<UploadFile> uploadFiles) {
                        List<String> urls = new ArrayList<>();
                        // The visit URLs are kept in upload order, so two files with URLs a and b
                        // give picInfo "a,b".
                        for (UploadFile file : uploadFiles) {
                            urls.add(file.getVisitURL());
                        }
                        Gson gson = new Gson();
                        // Gson serializes the request bean to a tree; addProperty then replaces
                        // any picInfo field the bean already produced.
                        JsonObject body = gson.toJsonTree(req).getAsJsonObject();
                        body.addProperty("picInfo", TextUtils.join(",", urls));
                        return gson.toJson(body);
                    }
                }, new ResponseCallBack<AddCaseInfoRes>(AddCaseInfoRes.class) {
                    @Override
                    public void onResponse(Response<AddCaseInfoRes> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().onSubmitSuccess(response.getData());
                        } else {
                            getView().onSubmitFailed(response.getMsg());
                        }
                        // onFinish follows both the success and the failure callback, so the
                        // screen can end its waiting state either way.
                        getView().onFinish();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // When no view is attached, neither onSubmitFailed nor onFinish is called.
                        if (getView() == null) {
                            return;
                        }
                        getView().onSubmitFailed(e.getMessage());
                        getView().onFinish();
                    }
                });
        // The picture paths must be set before build; startUpload then begins the upload, and the
        // outcome arrives only through the callback above.
        builder.setImagePaths(picPaths);
        builder.build().startUpload();
    }
}
