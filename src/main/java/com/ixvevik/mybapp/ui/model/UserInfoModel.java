/*
 * Sends profile edits and a new avatar to the app server for the user-info screen, and reports
 * each outcome to the UserInfoLister given at construction. postInfoData posts JSON straight away
 * when there are no images. Otherwise it hands the image paths to FileUploader, whose content
 * provider builds the body from the uploaded files. updateUserPhoto encodes the chosen image and
 * posts it in its own request. Replies arrive later through a ResponseCallBack, and each callback
 * path ends in one success or error call on the lister.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.component.json.JsonUtil;
import com.evridex.component.util.BitmapUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.requst.UserUpdateInfo;
import com.ixvevik.mybapp.bean.result.SuccessInfo;
import com.ixvevik.mybapp.bean.result.UploadFile;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.view.UserInfoViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;
import com.ixvevik.mybapp.util.FileUploader;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoModel implements UserInfoViewContract.IUserInfoModel {
    /**
     * Final callback target for both request kinds, so every reply from this instance goes to the
     * lister passed to the constructor.
     */
    private final UserInfoViewContract.UserInfoLister infoLister;

    public UserInfoModel(UserInfoViewContract.UserInfoLister infoLister) {
        this.infoLister = infoLister;
    }

    @Override
    public void postInfoData(List<String> imageList, String name, String telephone, String mail) {
        // A null or empty list takes the plain JSON path, and any non-empty list takes the upload
        // path, so an empty list never reaches buildContent.
        if (imageList == null || imageList.isEmpty()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userName", name);
                jsonObject.put("phone", telephone);
                jsonObject.put("email", mail);
                // The token is read from the stored user info at the moment of the call.
                jsonObject.put("token", UserManager.getUserInfo().getBgToken());
                // files is sent as an empty string because nothing was uploaded on this path.
                jsonObject.put("files", "");
            } catch (JSONException e) {
                // A JSONException is only printed, and the request still goes out with whatever
                // fields were put before it.
                e.printStackTrace();
            }
            // Posts the JSON text as UTF-8 application/json; the callback runs after postInfoData
            // has already returned.
            HttpUtils.postString()
                    .url("https://app-server.example/app-rest/user/updateMyInfo")
                    .content(jsonObject.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new ResponseCallBack<SuccessInfo>(SuccessInfo.class) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // super.onError runs first, then the exception message goes to the
                            // lister, and that message may be null.
                            super.onError(call, e, id);
                            infoLister.postInfoDataError(e.getMessage());
                        }

                        @Override
                        public void onResponse(Response<SuccessInfo> successResponse, int id) {
                            // A success flag of "1" with data is handled below. Any other flag, or
                            // null data, is reported as an error with the server message.
                            if (TextUtils.equals(successResponse.getSuccess(), "1")) {
                                SuccessInfo successInfo = successResponse.getData();
                                if (successInfo != null) {
                                    // A valid result keeps the stored user info and reports
                                    // success. An invalid one passes the server's validation
                                    // message as an error.
                                    if (successInfo.isIsValid()) {
                                        infoLister.postInfoDataSuccess(successInfo.getValidaionMessage());
                                    } else {
                                        infoLister.postInfoDataError(successInfo.getValidaionMessage());
                                    }
                                } else {
                                    // The success flag is set but there is no data, so the
                                    // envelope message is reported instead.
                                    infoLister.postInfoDataError(successResponse.getMsg());
                                }
                            } else {
                                infoLister.postInfoDataError(successResponse.getMsg());
                            }
                        }
                    });
        } else {
            // Image path. FileUploader uploads the photos, then calls buildContent with the uploaded
            // files to build the update body.
            FileUploader.UploadBuilder builder = new FileUploader.UploadBuilder("https://app-server.example/app-rest/user/updateMyInfo",
                    new FileUploader.JsonContentProvider() {
                        @Override
                        public String buildContent(List<UploadFile> fileList) {
                            // Runs only after the upload finishes, using the name, phone and mail
                            // captured from the postInfoData arguments.
                            UserUpdateInfo userInfos = new UserUpdateInfo();
                            userInfos.setUserName(name);
                            userInfos.setPhone(telephone);
                            userInfos.setEmail(mail);
                            // Only the first uploaded file's visit URL is sent, so buildContent needs
                            // at least one file in the list.
                            userInfos.setFiles(fileList.get(0).getVisitURL());
                            // Serialized with the shared JsonUtil instance, and the returned
                            // string becomes the request body.
                            return JsonUtil.getInstance().toJson(userInfos);
                        }
                    }, new ResponseCallBack<SuccessInfo>(SuccessInfo.class) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            infoLister.postInfoDataError(e.getMessage());
                        }

                        @Override
                        public void onResponse(Response<SuccessInfo> successResponse, int id) {
                            // Same outcome rules as the plain path, written with an early return
                            // for null data.
                            if (TextUtils.equals(successResponse.getSuccess(), "1")) {
                                SuccessInfo successInfo = successResponse.getData();
                                if (successInfo == null) {
                                    infoLister.postInfoDataError(successResponse.getMsg());
                                    return;
                                }
                                if (successInfo.isIsValid()) {
                                    infoLister.postInfoDataSuccess(successInfo.getValidaionMessage());
                                } else
                                    infoLister.postInfoDataError(successInfo.getValidaionMessage());
                            } else {
                                infoLister.postInfoDataError(successResponse.getMsg());
                            }
                        }
                    });
            // The image paths are set on the builder before build, and startUpload then begins the
            // upload. The update reply is handled by the ResponseCallBack passed to the builder
            // above.
            FileUploader uploadComponent = builder
                    .setImagePaths(imageList)
                    .build();
            uploadComponent.startUpload();
        }
    }

    /**
     * Sends the chosen photo as the "photo" field, after BitmapUtils.bitmapToBase64 converts it.
     */
    @Override
    public void updateUserPhoto(String userPhoto) {
        // A null or empty path is rejected here with a prompt message, and no request is made.
        if (TextUtils.isEmpty(userPhoto)) {
            infoLister.updatePhotoError("请选择头像");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The image at the given path is turned into Base64 text before it goes into the JSON;
            // if put throws, the error is only printed and the body is sent without photo.
            jsonObject.put("photo", BitmapUtils.bitmapToBase64(userPhoto));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postString()
                .url("https://app-server.example/app-rest/userInfo/updateUserPhoto")
                .content(jsonObject.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        infoLister.updatePhotoError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        // Unlike postInfoData, this reply is judged by its code string "200"
                        // rather than by the success flag, and any other code reports the server
                        // message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            infoLister.updatePhotoSuccess();
                        } else infoLister.updatePhotoError(response.getMsg());
                    }
                });
    }
}
