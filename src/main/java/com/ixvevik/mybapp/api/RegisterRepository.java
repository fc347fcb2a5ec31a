/*
 * Registers a user under a path id in one of three ways. It can upload a logo and a license and
 * then post the bean as JSON, upload a photo and then post a JSON object, or post the JSON
 * directly when there is no photo. Uploads go through UploadBuilder, whose JsonContentProvider
 * builds the final body from the uploaded files' visit URLs, each prefixed with the API host.
 * Every registration path reports to the RegisterContract view: onRegisterSuccess on code "200",
 * and showRegisterError otherwise. loadNationalityList is a separate GET that supplies the
 * nationality list.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.component.json.JsonHelper;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.requst.RegisterInfo;
import com.ixvevik.mybapp.bean.result.NationalityInfo;
import com.ixvevik.mybapp.bean.result.UploadFile;
import com.ixvevik.mybapp.mvp.view.RegisterContract;
import com.ixvevik.mybapp.util.RequestBuilders;
import com.ixvevik.mybapp.util.FileUploader.JsonContentProvider;
import com.ixvevik.mybapp.util.FileUploader.UploadBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRepository {

    private final RegisterContract view;

    public RegisterRepository(RegisterContract view) {
        this.view = view;
    }

    /**
     * licensePath is always added to the upload, and logoPath is added only when it is non-empty.
     * The bean passed in is changed in place before it is serialized.
     */
    public void registerWithLicense(Integer id, final RegisterInfo bean,
                                    final String logoPath, String licensePath) {
        List<String> paths = new ArrayList<>();
        if (!TextUtils.isEmpty(logoPath)) {
            paths.add(logoPath);
        }
        // Added after the logo, so the license sits at index 1 when there is a logo and at index 0
        // when there is none; buildContent's indices follow this order.
        paths.add(licensePath);
        String url = "https://api.example/klmyapp-rest/userLoginOrRegister/register/" + id;
        UploadBuilder uploadBuilder =
                new UploadBuilder(url, new JsonContentProvider() {
                    @Override
                    public String buildContent(List<UploadFile> uploadedFiles) {
                        // Tests logoPath again, not the list size, to choose the indices: with a
                        // logo, files 0 and 1 are the logo and the license; without one, file 0 is
                        // the license.
                        if (!TextUtils.isEmpty(logoPath)) {
                            bean.setBusinessLogo("https://api.example" + uploadedFiles.get(0).getVisitURL());
                            bean.setBusinessLicense("https://api.example" + uploadedFiles.get(1).getVisitURL());
                        } else {
                            bean.setBusinessLicense("https://api.example" + uploadedFiles.get(0).getVisitURL());
                        }
                        // Serialized only after the URL fields are set, so the body carries the
                        // uploaded file locations.
                        return JsonHelper.getInstance().toJson(bean);
                    }
                }, new ResponseCallBack<String>(String.class) {
                    // This id is the callback's request id and hides the registration id passed to
                    // the method.
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onRegisterSuccess();
                        } else {
                            view.showRegisterError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showRegisterError(e.getMessage());
                    }
                });
        uploadBuilder.setImagePaths(paths);
        uploadBuilder.build().startUpload();
    }

    /**
     * With a non-empty photoPath, the photo is uploaded first and its URL is put into json under
     * "photo". With a null or empty path, json is posted unchanged through registerJson. In both
     * cases the caller's JSONObject is the one that gets sent, and it is modified in place.
     */
    public void registerWithPhoto(Integer id, final JSONObject json, String photoPath) {
        if (!TextUtils.isEmpty(photoPath)) {
            List<String> paths = new ArrayList<>();
            paths.add(photoPath);
            String url = "https://api.example/klmyapp-rest/userLoginOrRegister/register/" + id;
            UploadBuilder builder = new UploadBuilder(url,
                    new JsonContentProvider() {
                        @Override
                        public String buildContent(List<UploadFile> uploadedFiles) {
                            try {
                                json.put("photo", "https://api.example" + uploadedFiles.get(0).getVisitURL());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return json.toString();
                        }
                    }, new ResponseCallBack<String>(String.class) {
                @Override
                public void onResponse(Response<String> response, int id) {
                    if (TextUtils.equals(response.getCode(), "200")) {
                        view.onRegisterSuccess();
                    } else {
                        view.showRegisterError(response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    view.showRegisterError(e.getMessage());
                }
            });
            builder.setImagePaths(paths);
            builder.build().startUpload();
        } else {
            registerJson(id, json.toString());
        }
    }

    /**
     * Posts a prepared JSON string as an application/json body to the register endpoint for the
     * given id. Its onError reports straight to the view without calling super.onError.
     */
    private void registerJson(Integer id, String json) {
        String url = "https://api.example/klmyapp-rest/userLoginOrRegister/register/" + id;
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .url(url)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onRegisterSuccess();
                        } else {
                            view.showRegisterError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showRegisterError(e.getMessage());
                    }
                });
    }

    public void loadNationalityList() {
        // The dict id is a fixed path segment, and no parameters are sent.
        String url = "https://api.example/klmyapp-rest/userLoginOrRegister/getDict/21";
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<NationalityInfo>>(new Class[]{List.class, NationalityInfo.class}) {
                    @Override
                    public void onResponse(Response<List<NationalityInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<NationalityInfo> data = response.getData();
                            view.showNationalityList(data);
                        } else {
                            view.showNationalityError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // As in registerJson, this error handler skips super.onError.
                        view.showNationalityError(e.getMessage());
                    }
                });
    }
}
