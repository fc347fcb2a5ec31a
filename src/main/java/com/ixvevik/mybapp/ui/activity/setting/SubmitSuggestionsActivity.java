/*
 * Collects a feedback submission: a filtered title of at most 25 characters, a description of at
 * most 200 with a live counter, an app name picked from a list, and up to three attachments. init
 * wires the text watchers and the attachment grid, then asks the presenter for app names, which
 * come back through showAppList. Attachments are chosen with Matisse and uploaded in
 * onActivityResult, and each success adds the server URL to uploadedUrls and the local file to
 * clueFiles for the grid. Submitting sends the trimmed fields and the comma-joined URLs to the
 * presenter, and onSubmitSuggestions resets the form and opens the record screen.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.utils.ThreadPoolUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.bean.result.UpdateFileRes;
import com.evridex.jsbridgesdk.utils.JSWebViewHelper;
import com.evridex.jsbridgesdk.utils.JsbridgeUtils;
import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.MimeType;
import com.evridex.matisse.SelectionCreator;
import com.evridex.matisse.internal.entity.SelectionSpec;
import com.evridex.selectalbum.upload.FileUploader;
import com.evridex.selectalbum.upload.UploadCallback;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ClueFileBean;
import com.ixvevik.mybapp.presenter.SignView;
import com.ixvevik.mybapp.mvp.view.StringListView;
import com.ixvevik.mybapp.ui.activity.OPhotoViewActivity;
import com.ixvevik.mybapp.ui.adapter.SuggestionsPicAdapter;
import com.ixvevik.mybapp.weight.scrollpicker.StringPickerPopup;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * @Description: 提交建议
 */
public class SubmitSuggestionsActivity extends BaseActivity implements TextWatcher, StringListView {
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.common_tv_right)
    TextView commonTvRight;

    @BindView(R.id.suggestions_app_et)
    TextView suggestionsAppEt;
    @BindView(2131297612)
    AppCompatEditText suggestionsTitleEt;
    @BindView(2131297610)
    RecyclerView suggestionsRecyclerViewPic;
    @BindView(R.id.schedule_back)
    AppCompatEditText suggestionsDescribeEt;
    @BindView(2131297603)
    TextView suggestionsDescribeNum;

    public StringListView asView() {
        return this;
    }

    @Override
    public BaseView getMvpView() {
        return asView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_suggestions;
    }

    /**
     * Shows clueFiles in a three-column grid; its listener handles adding, deleting and
     * previewing.
     */
    SuggestionsPicAdapter picAdapter;

    /**
     * Local attachments in the order their uploads succeeded, index-aligned with uploadedUrls;
     * delete depends on that alignment.
     */
    final List<ClueFileBean> clueFiles = new ArrayList<>();
    private void setupPicRecycler() {
        picAdapter = new SuggestionsPicAdapter(this, 3, true);
        suggestionsRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter.setFiles(clueFiles);
        suggestionsRecyclerViewPic.setAdapter(picAdapter);

        picAdapter.setListener(new SuggestionsPicAdapter.PicActionListener() {
            @Override
            public void onAddClick() {
                // Caps the picker at what is left of the three slots; for example, with one
                // attachment already present the picker allows two.
                int remainMax =  3 - clueFiles.size() ;
                openImagePicker(remainMax);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the same index from both lists so the URLs sent on submit match the
                // remaining attachments.
                uploadedUrls.remove(position);
                clueFiles.remove(position);
                picAdapter.setFiles(clueFiles);
            }

            @Override
            public void onPicClick(int position, List<ClueFileBean> list) {
                // The viewer gets the local path of every attachment plus the tapped index, under
                // the keys urlList and currentPosition.
                ArrayList<String> urlList = new ArrayList<>();
                for (ClueFileBean file : list) {
                    urlList.add(file.getPicPath());
                }
                Intent intent = new Intent(context, OPhotoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urlList", urlList);
                bundle.putInt("currentPosition", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * Opens the picker for JPEG and PNG with camera capture and numbered selection. The result
     * comes back to onActivityResult under JSWebViewHelper.REQUEST_CODE_CHOOSE, the only request
     * code that method handles.
     */
    private void openImagePicker(int maxCount) {
        SelectionCreator specs = Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
        specs.capture(true, CaptureMode.Image);
        specs.maxSelectable(maxCount);
        specs.countable(true);
        specs.showSingleMediaType(false);
        specs.forResult(JSWebViewHelper.REQUEST_CODE_CHOOSE);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        commonTitleTv.setText(R.string.suggestions_title);
        commonTvRight.setText(R.string.suggestions_record);
        commonTvRight.setVisibility(View.VISIBLE);

        // The activity itself watches the description, and the title gets its own watcher below.
        suggestionsDescribeEt.addTextChangedListener(this);
        suggestionsTitleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saved for afterTextChanged, which checks the 25-character limit against it.
                titleText = s;
                String editable = suggestionsTitleEt.getText().toString();
                // For example, typing "a!b" leaves "ab". setText with the filtered text fires this
                // watcher again, but the text then already equals its filtered form, so it stops
                // after one round with the caret moved to the end.
                String str = filterSpecialChars(editable);//特殊字符过滤
                if (!editable.equals(str)) {
                    suggestionsTitleEt.setText(str);
                    suggestionsTitleEt.setSelection(suggestionsTitleEt.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 25 characters, the excess just before the caret is removed. For example,
                // typing a 26th character at the end deletes that character.
                if (titleText.length() > 25) {
                    ToastUtils.show(context, "只能输入25个字符");
                    int tempSelection = suggestionsTitleEt.getSelectionEnd() - (titleText.length() - 25);
                    s.delete(tempSelection, suggestionsTitleEt.getSelectionEnd());
                    suggestionsTitleEt.setText(s);
                    suggestionsTitleEt.setSelection(tempSelection);
                }
            }
        });

        setupPicRecycler();

        ((SignView) presenter).loadAppNames();
    }

    @OnClick({R.id.common_left_iv, R.id.suggestions_submit, R.id.common_tv_right, R.id.suggestions_consulting, R.id.suggestions_app_et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_left_iv:
                finish();
                break;
            case R.id.suggestions_submit:
                // For example, two uploads give "u1,u2" and no uploads give an empty string; every
                // text field is trimmed before sending.
                String ossUrls = uploadedUrls.size() > 0 ? StringUtils.join(uploadedUrls, ",") : "";
                ((SignView) presenter).submitFeedback(suggestionsTitleEt.getText().toString().trim(), suggestionsDescribeEt.getText().toString().trim(), ossUrls,suggestionsAppEt.getText().toString().trim());
                break;
            case R.id.common_tv_right:
                openActivity(ComplaintRecordActivity.class);
                break;
            case R.id.suggestions_consulting:
                openActivity(ConsultingComplaintsActivity.class);
                break;
            case R.id.suggestions_app_et:
                // appList is filled by showAppList after loadAppNames, so it is empty until the
                // presenter responds.
                StringPickerPopup popup = new StringPickerPopup(context, appList, appPickerListener);
                popup.showAtLocation(suggestionsAppEt, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Closes the popup and writes the chosen name into the app field, which submit then reads.
     */
    private final StringPickerPopup.StringPickerListener appPickerListener = new StringPickerPopup.StringPickerListener() {
        @Override
        public void onSelected(StringPickerPopup disposable, String value) {
            disposable.dismiss();
            suggestionsAppEt.setText(value);
        }
    };

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kept for afterTextChanged, which checks the 200-character limit against it.
        describeText = s;
    }

    /**
     * Server URLs of successful uploads, joined with commas on submit and cleared after a
     * successful submit.
     */
    List<String> uploadedUrls = new ArrayList<>();
    /**
     * Filled only by showAppList and read each time the app picker is opened.
     */
    List<String> appList = new ArrayList<>();


    protected int picCount = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only confirmed picker results are handled, so a cancelled picker leaves the attachments
        // unchanged. The branches try a video path first, then a single image path, then the list
        // of selected paths.
        if (requestCode == JSWebViewHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            String videoUrl = Matisse.obtainVideoPath(data);
            if (videoUrl != null) {
                showLoadingDialog();
                // Uploads the video. On failure only a toast is shown and nothing is added, so the
                // two lists stay aligned.
                FileUploader.upload("https://app-server.example/bgfile/upload", videoUrl, new UploadCallback() {
                    @Override
                    public void uploadFail(String err) {
                        dismissLoadingDialog();
                        ToastUtils.show(context, "文件上传失败");
                    }

                    @Override
                    public void uploadProgress(int progress) {
                    }

                    @Override
                    public void uploadSuccess(String path) {
                        dismissLoadingDialog();
                        // The upload response is JSON mapped to UpdateFileRes. Its visit path,
                        // prefixed with the server base, becomes the stored URL, while the tile
                        // keeps the local path and the file size.
                        UpdateFileRes result = JsbridgeUtils.jsonToBean(path, UpdateFileRes.class);
                        uploadedUrls.add("https://app-server.example" + result.getVisitURL());

                        ClueFileBean clueFile = new ClueFileBean();
                        clueFile.setVideo(true);
                        clueFile.setPicPath(videoUrl);

                        File videoFile = new File(videoUrl);
                        clueFile.setFileSize(videoFile.length());
                        clueFiles.add(clueFile);

                        picAdapter.setFiles(clueFiles);
                    }
                });
            } else {
                // Same upload flow as the video branch, but the tile is marked as a picture.
                String imgPath = Matisse.obtainImagePath(data);
                if (imgPath != null) {
                    showLoadingDialog();
                    FileUploader.upload("https://app-server.example/bgfile/upload", imgPath, new UploadCallback() {
                        @Override
                        public void uploadFail(String err) {
                            dismissLoadingDialog();
                            ToastUtils.show(context, "文件上传失败");
                        }

                        @Override
                        public void uploadProgress(int progress) {
                        }

                        @Override
                        public void uploadSuccess(String path) {
                            dismissLoadingDialog();
                            UpdateFileRes result = JsbridgeUtils.jsonToBean(path, UpdateFileRes.class);
                            uploadedUrls.add("https://app-server.example" + result.getVisitURL());

                            ClueFileBean clueFile = new ClueFileBean();
                            clueFile.setVideo(false);
                            clueFile.setPicPath(imgPath);

                            File videoFile = new File(imgPath);
                            clueFile.setFileSize(videoFile.length());
                            clueFiles.add(clueFile);

                            picAdapter.setFiles(clueFiles);
                        }
                    });
                } else {
                    // Handles several selections: each path is uploaded from a pool thread with
                    // SuggestionUploadCallback, and "this" there is the activity because a lambda
                    // has no "this" of its own. Uploads start only when the picker's capture mode
                    // is Image.
                    showLoadingDialog();
                    List<String> imgList = Matisse.obtainPathResult(data);
                    if (SelectionSpec.getInstance().captureMode == CaptureMode.Image) {
                        ThreadPoolUtils.execute(() -> {
                            for (String localPath : imgList) {
                                FileUploader.upload("https://app-server.example/bgfile/upload", localPath, new SuggestionUploadCallback(this, localPath, imgList));
                            }
                        });
                    }
                }
            }

        }
    }

    //去除指定字符串
    public String filterSpecialChars(String str) throws PatternSyntaxException {
        // Every character listed in the class is removed, both ASCII and full-width punctuation;
        // for example, "a!b，c" becomes "abc". Letters, digits, spaces and Chinese text pass
        // through.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*()——+|{}【】‘；：”“'。，、？]";
        // 清除掉所有特殊字符
        Pattern pa = Pattern.compile(regEx);
        Matcher ma = pa.matcher(str);
        return ma.replaceAll("");
    }


    private CharSequence describeText, titleText;
    private int selectionStart;
    private int selectionEnd;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The counter shows the text length.
        selectionStart = suggestionsDescribeEt.getSelectionStart();
        selectionEnd = suggestionsDescribeEt.getSelectionEnd();
        // For example, 37 characters show "37/200".
        suggestionsDescribeNum.setText(editable.length() + "/200");
        // Over 200 characters, the excess before the caret is removed and the caret is put
        // where it ends. setText resets the selection, which is why that position is reapplied.
        if (describeText.length() > 200) {
            ToastUtils.show(context, "只能输入200个字符");
            // For example, with 201 characters and the caret at 150, tempSelection is 149 and the
            // single character at 149 is deleted.
            int tempSelection = selectionEnd - (describeText.length() - 200);
            editable.delete(tempSelection, selectionEnd);
            suggestionsDescribeEt.setText(editable);
            suggestionsDescribeEt.setSelection(tempSelection);
            suggestionsDescribeNum.setText("200/200");
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void onSubmitSuggestions() {
        ToastUtils.show(context, "提交成功");
        suggestionsDescribeEt.setText("");
        suggestionsTitleEt.setText("");
        suggestionsAppEt.setText("");
        clueFiles.clear();
        uploadedUrls.clear();
        picAdapter.notifyDataSetChanged();
        openActivity(ComplaintRecordActivity.class);
    }

    @Override
    public void showAppList(List<String> strings) {
        // Replaces the contents in place, so repeated loads do not pile up duplicates.
        appList.clear();
        appList.addAll(strings);
    }

    @Override
    public SignView createPresenter() {
        return new SignView();
    }
}
