package com.evridex.jsbridgesdk.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evridex.jsbridgesdk.bean.RecognizeBean;
import com.evridex.jsbridgesdk.bean.result.UpdateFileRes;
import com.evridex.jsbridgesdk.bean.result.UpdateImgRes;
import com.evridex.jsbridgesdk.bean.result.UpdateImgsRes;
import com.evridex.okhttp.OkHttpUtils;
import com.evridex.selectalbum.upload.FileUploader;
import com.evridex.selectalbum.upload.UploadCallback;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads for the page: each file goes to the upload URL through FileUploader; the page gets the
 * file's address (the upload URL's origin plus the visitURL the server answers).
 */
public class UpdateUtils {

    /**
     * update_images: uploads every path; the page gets {code: 0, pics: [...]} in the order of the
     * paths once all are done, or code 1 when any failed.
     */
    public static void uploadPics(Activity activity, String url, List<String> paths, CallBackFunction function) {
        UpdateImgsRes result = new UpdateImgsRes();
        if (paths == null || paths.isEmpty()) {
            result.setCode(1);
            function.onCallBack(JSON.toJSONString(result));
            return;
        }
        String[] pics = new String[paths.size()];
        int[] done = {0};
        boolean[] failed = {false};
        for (int i = 0; i < paths.size(); i++) {
            final int index = i;
            FileUploader.upload(url, paths.get(i), new UploadCallback() {
                @Override
                public void uploadFail(String message) {
                    failed[0] = true;
                    finish();
                }

                @Override
                public void uploadProgress(int progress) {
                }

                @Override
                public void uploadSuccess(String message) {
                    pics[index] = visitUrl(url, message);
                    finish();
                }

                private void finish() {
                    synchronized (pics) {
                        done[0]++;
                        if (done[0] < pics.length) {
                            return;
                        }
                    }
                    result.setCode(failed[0] ? 1 : 0);
                    result.setPics(new ArrayList<>(Arrays.asList(pics)));
                    activity.runOnUiThread(() -> function.onCallBack(JSON.toJSONString(result)));
                }
            });
        }
    }

    /**
     * update_image: the page gets {picPath: address, result: "success"}, or the failure in result.
     */
    public static void uploadPic(String url, String path, CallBackFunction function) {
        UpdateImgRes result = new UpdateImgRes();
        if (TextUtils.isEmpty(path)) {
            result.setResult("fail");
            function.onCallBack(JSON.toJSONString(result));
            return;
        }
        FileUploader.upload(url, path, new UploadCallback() {
            @Override
            public void uploadFail(String message) {
                result.setResult(message);
                function.onCallBack(JSON.toJSONString(result));
            }

            @Override
            public void uploadProgress(int progress) {
            }

            @Override
            public void uploadSuccess(String message) {
                result.setPicPath(visitUrl(url, message));
                result.setResult("success");
                function.onCallBack(JSON.toJSONString(result));
            }
        });
    }

    /**
     * A recording: the page gets {code, url, duration}; duration is the recording's length in
     * seconds, worked out from the time left on the 6 s recording timer (remaining ms).
     */
    public static void uploadMedia(String url, String path, CallBackFunction function, long remainingMillis) {
        JSONObject result = new JSONObject();
        result.put("duration", Math.max(1, Math.round((6000 - remainingMillis) / 1000.0)));
        FileUploader.upload(url, path, new UploadCallback() {
            @Override
            public void uploadFail(String message) {
                result.put("code", 1);
                result.put("msg", message);
                function.onCallBack(result.toJSONString());
            }

            @Override
            public void uploadProgress(int progress) {
            }

            @Override
            public void uploadSuccess(String message) {
                result.put("code", 0);
                result.put("url", visitUrl(url, message));
                function.onCallBack(result.toJSONString());
            }
        });
    }

    /**
     * recognize_photographed_image: posts {image: base64 of the photo, type_list} as JSON to the
     * page's url; the handler gets arg1 0 and the answer's text, or arg1 1.
     */
    public static void recognizePic(String jsData, String path, Handler handler) {
        RecognizeBean bean = JsbridgeUtils.jsonToBean(jsData, RecognizeBean.class);
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            sendResult(handler, 1, null);
            return;
        }
        try {
            bean.setImage(Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP));
        } catch (IOException e) {
            sendResult(handler, 1, null);
            return;
        }
        JSONObject body = new JSONObject();
        body.put("image", bean.getImage());
        body.put("type_list", bean.getType_list());
        Request request = new Request.Builder().url(bean.getUrl())
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toJSONString()))
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendResult(handler, 1, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : null;
                sendResult(handler, response.isSuccessful() ? 0 : 1, text);
            }
        });
    }

    private static void sendResult(Handler handler, int code, String text) {
        Message msg = handler.obtainMessage();
        msg.arg1 = code;
        msg.obj = text;
        msg.sendToTarget();
    }

    /**
     * The uploaded file's address: the upload URL's origin plus the server's visitURL (the answer's
     * data is {"visitURL": "/x/y.jpg"}); an answer without it is passed on as it is.
     */
    private static String visitUrl(String uploadUrl, String data) {
        try {
            UpdateFileRes res = JsbridgeUtils.jsonToBean(data, UpdateFileRes.class);
            if (res != null && !TextUtils.isEmpty(res.getVisitURL())) {
                if (res.getVisitURL().startsWith("http")) {
                    return res.getVisitURL();
                }
                Uri uri = Uri.parse(uploadUrl);
                return uri.getScheme() + "://" + uri.getEncodedAuthority() + res.getVisitURL();
            }
        } catch (RuntimeException ignored) {
        }
        return data;
    }
}
