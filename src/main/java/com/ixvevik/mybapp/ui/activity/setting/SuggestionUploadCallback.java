/*
 * Records the outcome of one image upload for the suggestion form on the activity's shared counter
 * picCount, counting failures and successes alike. A success parses the response, stores the
 * returned visit path behind a fixed base in uploadedUrls and adds a non-video ClueFileBean for
 * the local file. When the count reaches the size of files, the loading dialog closes on the UI
 * thread, the counter resets and the adapter receives clueFiles.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import com.evridex.jsbridgesdk.bean.result.UpdateFileRes;
import com.evridex.jsbridgesdk.utils.JsbridgeUtils;
import com.evridex.selectalbum.upload.UploadCallback;
import com.ixvevik.mybapp.bean.result.ClueFileBean;

import java.io.File;
import java.util.List;

class SuggestionUploadCallback implements UploadCallback {
    final SubmitSuggestionsActivity activity;
    final String filePath;
    final List files;

    SuggestionUploadCallback(SubmitSuggestionsActivity activity, String filePath, List files) {
        this.activity = activity;
        this.filePath = filePath;
        this.files = files;
    }

    @Override
    public void uploadFail(String str) {
        // A failure still advances the count, so the batch finishes even when some files fail; it
        // adds no URL and no bean.
        activity.picCount++;
        if (activity.picCount == files.size()) {
            activity.runOnUiThread(() -> {
                activity.dismissLoadingDialog();
                // Reset to 0 so the next batch counts again from zero.
                activity.picCount = 0;
                activity.picAdapter.setFiles(activity.clueFiles);
            });
        }
    }

    @Override
    public void uploadProgress(int progress) {

    }

    @Override
    public void uploadSuccess(String result) {
        activity.picCount++;
        UpdateFileRes res = JsbridgeUtils.jsonToBean(result, UpdateFileRes.class);
        // Slot is picCount-1, so the third finished upload goes to index 2, capped at the
        // list's size.
        activity.uploadedUrls.add(Math.min(activity.picCount-1, activity.uploadedUrls.size()), "https://files.example"+res.getVisitURL());

        ClueFileBean fileBean = new ClueFileBean();
        fileBean.setVideo(false);
        fileBean.setPicPath(filePath);
        fileBean.setFileSize(new File(filePath).length());
        activity.clueFiles.add(Math.min(activity.picCount-1, activity.clueFiles.size()), fileBean);
        // 全部上传完成后刷新列表
        if (activity.picCount == files.size()) {
            activity.runOnUiThread(() -> {
                activity.dismissLoadingDialog();
                activity.picCount = 0;
                activity.picAdapter.setFiles(activity.clueFiles);
            });
        }
    }
}
