/*
 * Collects a new clue or edits an existing one, then hands it back to the caller as an activity
 * result. init picks the mode from the "isUpdate" extra and fills the form either from the passed
 * ClueInfo or with the current time. It then wires the picture grid, whose add button leads
 * through a source dialog and a permission request to the camera. A capture writes into a file
 * whose path is kept in currentPhotoPath across recreation and is appended to imageUrls when the
 * camera returns. Save and submit both run validateInput, which checks the form and copies it into
 * clueInfo, before returning the clue with a status and tab index.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.selectalbum.bean.FileItem;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ClueInfo;
import com.ixvevik.mybapp.ui.activity.OPhotoViewActivity;
import com.ixvevik.mybapp.ui.adapter.SelectPicAdapter;
import com.ixvevik.mybapp.weight.MyTimePickerView;
import com.ixvevik.mybapp.weight.dialog.SelectPicDialog;
import com.ixvevik.mybapp.weight.popup.StringListPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CollectionActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.collection_tv_clue_type)
    TextView tv_clue_type;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.collection_tv_event_type)
    TextView tv_event_type;
    @BindView(R.id.collection_tv_grid)
    TextView tv_grid;
    @BindView(R.id.collection_tv_location)
    TextView tv_location;
    @BindView(R.id.et_event_describe)
    AppCompatEditText et_event_describe;
    @BindView(R.id.tv_event_describe_num)
    TextView tv_event_describe_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Options shown by the clue-type and event-type popups. The chosen string goes straight into
     * the matching TextView, and validateInput later reads it back from there.
     */
    private final String[] clueTypes = {"线索类别1", "线索类别2", "线索类别3"};
    private final String[] eventTypes = {"事件类型1", "事件类型2", "事件类型3"};

    @BindView(R.id.common_title_tv)
    TextView common_title_tv;
    /**
     * imageUrls is the one list of picture paths: the adapter is handed it, camera and picker
     * results append to it, deletes remove from it, and validateInput stores it into clueInfo.
     */
    private SelectPicAdapter picAdapter;
    private List<String> imageUrls;
    private String currentPhotoPath;
    /**
     * isUpdate and position are set only in edit mode. position falls back to -1 when the intent
     * lacks it and is sent back with the result.
     */
    private boolean isUpdate;
    private int position;
    private ClueInfo clueInfo;
    /**
     * Holds the picked date as yyyyMMdd for the generated title, kept apart from the yyyy-MM-dd
     * HH:mm:ss text shown in tv_date.
     */
    private String dateText;
    /**
     * currentText, selectionStart and selectionEnd carry state from onTextChanged into
     * afterTextChanged for the 50-character limit.
     */
    private CharSequence currentText;
    private int selectionStart;
    private int selectionEnd;

    /**
     * Asks the media scanner to index the captured photo. Nothing is sent when no photo path has
     * been recorded.
     */
    private void notifyMediaScanner() {
        // Broadcast the intent to update media scanner
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if (!TextUtils.isEmpty(currentPhotoPath)) {
            File imgFile = new File(currentPhotoPath);
            Uri contentUri = Uri.fromFile(imgFile);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * currentPhotoPath is saved and restored because the activity can be recreated while the
     * camera app is in front, and the camera callback needs the path to add the picture.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        common_title_tv.setText("线索采集");
        Intent intent = getIntent();
        // Edit mode starts only when the caller passes isUpdate as true. Any other launch,
        // including one with no extras, starts a blank clue.
        if (intent != null && intent.getBooleanExtra("isUpdate", false)) {
            position = intent.getIntExtra("position", -1);
            isUpdate = true;
            clueInfo = (ClueInfo) intent.getSerializableExtra("clueInfo");

            tv_date.setText(clueInfo.getDate());
            // The clue's own list object is reused, so pictures added or removed here change
            // clueInfo's list directly. A null list is replaced with an empty one so later size
            // and add calls work.
            imageUrls = clueInfo.getUrls();
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            tv_grid.setText(clueInfo.getGrid());
            tv_location.setText(clueInfo.getLocation());
            tv_clue_type.setText(clueInfo.getClueType());
            tv_event_type.setText(clueInfo.getEventType());
            et_event_describe.setText(clueInfo.getContent());
            // Puts the cursor at the end of the restored description, which requires getContent to
            // be non-null.
            et_event_describe.setSelection(clueInfo.getContent().length());
        } else {
            clueInfo = new ClueInfo();
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            // A new clue starts with the current time, in the same display format that formatDate
            // gives picked dates.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            tv_date.setText(s);
        }

        // The watcher is added after the description is filled in, so restoring existing text
        // neither runs the length check nor updates the counter.
        initPicList();
        et_event_describe.addTextChangedListener(this);
    }

    private void initPicList() {
        // The adapter gets a cap of 9, the same number the camera branch checks remaining room
        // against. The grid shows 4 pictures per row.
        picAdapter = new SelectPicAdapter(this, 9);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        picAdapter.setPaths(imageUrls);
        recyclerView.setAdapter(picAdapter);
        picAdapter.setOnPicActionListener(new SelectPicAdapter.SelectPicListener() {
            @Override
            public void onAddClick() {
                SelectPicDialog selectPicDialog = new SelectPicDialog(context);
                selectPicDialog.show();
                selectPicDialog.setListener(new SelectPicDialog.PicSourceListener() {
                    @Override
                    public void onCameraSelected() {
                        // The camera is offered only while fewer than 9 pictures are held; at 9
                        // the dialog just closes.
                        if (9 - imageUrls.size() > 0) {
                            AndPermission.with(context)
                                    .requestCode(100)
                                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                    .callback(new PermissionListener() {
                                        @Override
                                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                                            openCamera();
                                        }

                                        @Override
                                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                                            // If permission is refused, the permission library's
                                            // settings dialog opens with the same request code,
                                            // 100.
                                            AndPermission.defaultSettingDialog(CollectionActivity.this, 100).show();
                                        }
                                    })
                                    .start();
                        }
                        selectPicDialog.dismiss();
                    }

                    @Override
                    public void onAlbumSelected() {
                        AndPermission.with(context)
                                .requestCode(100)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                                        imageUrls.size();
                                    }

                                    @Override
                                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                                        AndPermission.defaultSettingDialog(CollectionActivity.this, 100).show();
                                    }
                                }).start();
                        selectPicDialog.dismiss();
                    }
                });
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the picture at its grid position, then passes the list again so the
                // adapter redraws. The position must lie within imageUrls.
                imageUrls.remove(position);
                picAdapter.setPaths(imageUrls);
            }

            @Override
            public void onPicClick(int position, List<String> urls) {
                // Opens the viewer on the tapped picture, passing the whole list and the tapped
                // index.
                Intent intent = new Intent(context, OPhotoViewActivity.class);
                Bundle bundle = new Bundle();
                // The cast assumes the adapter passes an ArrayList, the only list type Bundle
                // accepts for strings.
                bundle.putStringArrayList("urlList", (ArrayList<String>) urls);
                bundle.putInt("currentPosition", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 四位随机数
     */
    private String randomDigits() {
        // Each of the four characters is an independent digit from 0 to 9, so leading zeros are
        // kept; for example, 0, 7, 3, 2 gives "0732".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int digit = (int) (Math.random() * 10);
            sb.append(digit);
        }
        return sb.toString();
    }

    /**
     * The file is created first so its path is known before launch. The camera writes through a
     * FileProvider content URI, whose authority must match the provider the app declares. An
     * IOException while creating the file is only logged, and no camera is started.
     */
    private void openCamera() {
        try {
            File photoFile = createImageFile();
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "com.ixvevik.mybapp.fileProvider", photoFile);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameraLauncher.launch(takePictureIntent);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Checks the fields in order and stops at the first empty one, showing its toast. Nothing is
     * written into clueInfo until every check passes, so a failed check leaves the clue as it was.
     */
    private boolean validateInput() {
        String char_clue = tv_clue_type.getText().toString();
        if (TextUtils.isEmpty(char_clue)) {
            ToastUtils.show(context, "请选择线索类别");
            return false;
        }
        String char_event = tv_event_type.getText().toString();
        if (TextUtils.isEmpty(char_event)) {
            ToastUtils.show(context, "请选择事件类型");
            return false;
        }
        String date = tv_date.getText().toString();
        if (TextUtils.isEmpty(date)) {
            ToastUtils.show(context, "请选择事发时间");
            return false;
        }
        // 事件位置与所属网格使用固定值
        tv_location.getText().toString();
        if (TextUtils.isEmpty("克拉玛依")) {
            ToastUtils.show(context, "请选择事件位置");
            return false;
        }
        tv_grid.getText().toString();
        if (TextUtils.isEmpty("克拉玛依")) {
            ToastUtils.show(context, "请选择所属网格");
            return false;
        }
        String char_describe = et_event_describe.getText().toString();
        if (TextUtils.isEmpty(char_describe)) {
            ToastUtils.show(context, "请输入事件描述");
            return false;
        }
        if (imageUrls.size() == 0) {
            ToastUtils.show(context, "请上传照片");
            return false;
        }
        clueInfo.setUrls(imageUrls);
        // Falls back to today as yyyyMMdd when the picker was never used; for example, a new clue
        // left at its default time gets today's date in its title.
        if (TextUtils.isEmpty(dateText)) {
            dateText = new SimpleDateFormat("yyyyMMdd").format(new Date());
        }
        // A title is generated only for new clues, so edits keep the original title. It is the
        // fixed prefix followed by the eight-digit date and four random digits, twelve digits in
        // all.
        if (!isUpdate) {
            clueInfo.setTitle("线索类别" + "_" + "事件类型" + dateText + randomDigits());
        }
        clueInfo.setContent(char_describe);
        clueInfo.setClueType(char_clue);
        clueInfo.setEventType(char_event);
        // Grid and location always get the fixed value, whatever the TextViews show.
        clueInfo.setGrid("克拉玛依");
        clueInfo.setLocation("克拉玛依");
        clueInfo.setDate(date);
        return true;
    }

    /**
     * createTempFile inserts its own unique part between the prefix and the suffix, so two shots
     * in the same second still get separate files in the app's external pictures directory. It
     * also sets currentPhotoPath, which the camera callback later reads.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save the file path
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Back closes the page without setting a result. Save and submit finish only when
     * validateInput passes; otherwise the form stays open with the toast shown.
     */
    @OnClick({R.id.iv_left, R.id.tv_estimates, R.id.tv_submit, R.id.ll_clue, R.id.ll_event, R.id.ll_date, R.id.ll_location, R.id.ll_grid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Save and submit differ only in the status string, the save flag and the tab index: 1
            // for saved and 2 for submitted. ClueListDetailActivity styles its status label by the
            // saved string.
            case R.id.tv_estimates: {
                if (validateInput()) {
                    clueInfo.setStatus("已保存");
                    clueInfo.setSave(true);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("clueInfo", clueInfo);
                    bundle.putInt("selectTab", 1);
                    // The result carries a position only when editing, so a new clue's result has
                    // no position key.
                    if (isUpdate) {
                        bundle.putInt("position", position);
                    }
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            }
            case R.id.tv_submit: {
                if (validateInput()) {
                    clueInfo.setStatus("已上报");
                    clueInfo.setSave(false);

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("clueInfo", clueInfo);
                    bundle.putInt("selectTab", 2);
                    if (isUpdate) {
                        bundle.putInt("position", position);
                    }
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            }
            case R.id.ll_clue:
                // The popup anchors to the type TextView found inside the tapped row. Its listener
                // writes the chosen entry and closes the popup.
                StringListPopup selectClueTypePopup = new StringListPopup(context, view.findViewById(R.id.collection_tv_clue_type));
                selectClueTypePopup.show(clueTypes, R.drawable.shape_choose_item, getResources().getColor(R.color.base_color));
                selectClueTypePopup.setListener(index -> {
                    tv_clue_type.setText(clueTypes[index]);
                    selectClueTypePopup.dismiss();
                });
                break;
            case R.id.ll_date:
                showTimePicker();
                break;
            case R.id.ll_event:
                StringListPopup selectEventTypePopup = new StringListPopup(context, view.findViewById(R.id.collection_tv_event_type));
                selectEventTypePopup.show(eventTypes, R.drawable.shape_choose_item, getResources().getColor(R.color.base_color));
                selectEventTypePopup.setListener(index -> {
                    tv_event_type.setText(eventTypes[index]);
                    selectEventTypePopup.dismiss();
                });
                break;
            case R.id.ll_location:
                break;
            case R.id.ll_grid:
                break;
        }
    }


    public void showTimePicker() {
        // The picker callback stores the date in two forms: yyyyMMdd in dateText for the title,
        // and the full display form in tv_date, which validateInput saves as the clue date.
        MyTimePickerView.TimePickerBuilder builder = new MyTimePickerView.TimePickerBuilder(context, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            dateText = sdf.format(date);
            String currentTime = formatDate(date);
            tv_date.setText(currentTime);
        });
        builder.setType(MyTimePickerView.Type.ALL);
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setContentTextSize(20);
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLACK);
        builder.setCancelColor(Color.parseColor("#FF3759BE"));
        builder.setTitleBgColor(Color.GRAY);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(false);
        MyTimePickerView pickerView = builder.build();
        // The picker always opens on the current time, not on the date already shown.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the latest text is kept here. The limit check runs in afterTextChanged, once the
        // edit has been applied.
        currentText = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = et_event_describe.getSelectionStart();
        selectionEnd = et_event_describe.getSelectionEnd();

        //动态显示字数
        tv_event_describe_num.setText(s.length() + "/50");

        //超出计数范围
        if (currentText.length() > 50) {
            ToastUtils.show(context, "只能输入50个字符");
            //提示
            int deleteStart = selectionEnd - (currentText.length() - 50);
            s.delete(deleteStart, selectionEnd);
            //删除当前输入的字符
            int tempSelection = deleteStart;
            //存储当前指针的位置
            et_event_describe.setText(s);
            //设置已经修改过后的s
            et_event_describe.setSelection(tempSelection);
            //调整新的指针位置
            tv_event_describe_num.setText("50/50");//用于显示用户所能看见的字数
        }
    }

    /**
     * Assigned in the constructor because registerForActivityResult must be called before the
     * activity is started. openCamera launches it later, and the result arrives at the callback
     * below.
     */
    ActivityResultLauncher<Intent> cameraLauncher;

    public CollectionActivity() {
        // This callback accepts only result code 200 with a "file" list of FileItem. It appends
        // each item's path to imageUrls and refreshes the grid once per batch.
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getData() != null && result.getResultCode() == 200) {
                            ArrayList<FileItem> resultPath = result.getData().getParcelableArrayListExtra("file");
                            if (resultPath != null) {
                                if (resultPath.size() > 0) {
                                    for (FileItem path : resultPath) {
                                        String originPic = path.getPath();

                                        imageUrls.add(originPic);
                                    }
                                    picAdapter.setPaths(imageUrls);
                                }
                            }
                        }
                    }
                });

        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any result other than RESULT_OK, such as a cancelled capture, adds
                        // nothing, though currentPhotoPath still names the file created for that
                        // launch.
                        if (result.getResultCode() == RESULT_OK) {
                            notifyMediaScanner();
                            if (!TextUtils.isEmpty(currentPhotoPath)) {
                                imageUrls.add(currentPhotoPath);
                                picAdapter.setPaths(imageUrls);
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same pattern as init's default time, so tv_date looks the same whether init or the
     * picker set it.
     */
    public String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }
}
