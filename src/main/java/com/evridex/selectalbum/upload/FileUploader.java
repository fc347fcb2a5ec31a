/*
 * Uploads one local file as a multipart POST with a fixed directory field and reports progress,
 * success or failure to an UploadCallback. The server's JSON reply decides between success and
 * failure.
 */
package com.evridex.selectalbum.upload;

import com.evridex.okhttp.OkHttpUtils;
import com.evridex.okhttp.callback.Callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class FileUploader {

    /**
     * A missing file fails at once without sending a request; otherwise every outcome reaches the
     * callback through the HTTP callbacks below.
     */
    public static void upload(String url,String filePath, UploadCallback callback) {
        File file = new File(filePath);
        String fileName = file.getName();
        if (!file.exists()) {
            callback.uploadFail("The file or directory does not exist");
            return;
        }
        OkHttpUtils.post()
                .url(url)
                .addParams("directory", "file")
                .addFile("file", fileName, file)
                .build().execute(new Callback<String>() {
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Scales the fraction to a truncated percentage: 0.456 times 100 is 45.6, and the
                // int cast gives 45.
                callback.uploadProgress((int)(progress*100));
            }

            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network and HTTP errors pass the exception's message, which can be null.
                callback.uploadFail(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // success == 1 with "data" reports that string. A missing "success" or missing
                // "data" reports "parsing failed". Any other success value reports "upload failed".
                try {
                    JSONObject resultObj = new JSONObject(response);
                    if (resultObj.has("success")) {
                        int success = resultObj.getInt("success");
                        if (1 == success) {
                            if (resultObj.has("data")) {
                                String data = resultObj.getString("data");
                                callback.uploadSuccess(data);
                            } else {
                                callback.uploadFail("parsing failed");
                            }
                        } else {
                            callback.uploadFail("upload failed");
                        }
                    } else {
                        callback.uploadFail("parsing failed");
                    }
                } catch (Exception e) {
                    callback.uploadFail("parsing exception");
                }
            }

        });
    }
}
