/*
 * Shows the logged-in user's profile from UserManager.getUserInfo() and lets the user replace the
 * avatar. init fills the views, reading a person's data from the user detail and other users' data
 * from top-level fields, plus a company section for some types. Tapping the avatar opens the
 * Matisse picker under code 200; onActivityResult converts the chosen path with toMediaStoreUri
 * and starts ImageCropper, whose result under 6709 reaches handleCropResult to keep the cropped
 * path, preview it and show the save button. Save sends imagePath to
 * ResetPasswordPresenter.uploadAvatar; showAvatarSaved or onError hide the button. The account row
 * opens TelephoneMailActivity and takes back a returned "name".
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.BitmapUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.view.CircleTransformation;
import com.evridex.component.view.crop.ImageCropper;
import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.MimeType;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.SelectionCreator;
import com.evridex.matisse.internal.entity.SelectionSpec;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.presenter.ResetPasswordPresenter;
import com.ixvevik.mybapp.mvp.view.CountView;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.util.ImageLoader;
import com.ixvevik.mybapp.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * class description : 个人信息界面
 */
public class UserInfoActivity extends BaseActivity implements CountView {

    @BindView(R.id.common_tv_right)
    TextView commonTvRight;
    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.iv_info_image)
    ImageView ivInfoImage;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_telephone)
    TextView tvInfoTelephone;
    @BindView(R.id.tv_info_card)
    TextView tvInfoCard;
    @BindView(R.id.tv_info_account)
    TextView tvInfoAccount;
    @BindView(R.id.iv_info_company_logo)
    ImageView ivInfoCompanyLogo;
    @BindView(R.id.tv_info_company_name)
    TextView tvInfoCompanyName;
    @BindView(R.id.tv_info_company_type)
    TextView tvInfoCompanyType;
    @BindView(R.id.tv_info_company_code)
    TextView tvInfoCompanyCode;
    @BindView(R.id.tv_info_company_address)
    TextView tvInfoCompanyAddress;
    @BindView(R.id.info_company_business_image)
    ImageView infoCompanyBusinessImage;
    @BindView(R.id.info_company_layout)
    LinearLayout infoCompanyLayout;
    /**
     * Assigned in init and used by onDestroy to blank the "currentPhotoPath" preference.
     */
    private PrefsManager prefs;
    private UserInfo userInfo;
    private List<Uri> mSelected = new ArrayList<>();
    /**
     * Filesystem path of the last successful crop, set in handleCropResult and sent by the save
     * click; it stays null until then, or if the output URI cannot be resolved to a path.
     */
    private String imagePath;
    /**
     * These four start empty, so with no user info init shows empty text and the masking steps
     * skip their substring work.
     */
    private String userName = "";
    private String realName = "";
    private String mobile = "";
    private String idNumber = "";

    /**
     * Handles the return from TelephoneMailActivity: the result code is not checked, and only a
     * non-empty "name" extra replaces the account text.
     */
    ActivityResultLauncher<Intent> telephoneMailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                if (!TextUtils.isEmpty(result.getData().getStringExtra("name"))) {
                    tvInfoAccount.setText(result.getData().getStringExtra("name"));
                }
            }
        }
    });

    @Override
    public BaseView getMvpView() {
        return this.asView();
    }

    /**
     * Hiding the save button means a further upload needs a new crop, since only handleCropResult
     * shows it.
     */
    @Override
    public void showAvatarSaved() {
        ToastUtils.show(context, "头像修改成功！");
        commonTvRight.setVisibility(View.GONE);
    }

    /**
     * Maps a URI to a filesystem path: with no scheme or the file scheme it returns the URI's
     * path, with the content scheme the DATA column of the first row the resolver returns. For
     * example, a file URI with path /cache/1_jpg gives /cache/1_jpg. A null URI, another scheme, a
     * null cursor, no rows or no DATA column give null.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.colorStatubar));
        prefs = PrefsManager.getInstance(context);
        userInfo = UserManager.getUserInfo();
        commonTitleTv.setText("个人信息");
        commonTvRight.setText("保存");
        if (userInfo != null) {

            // Only the exact USER_TYPE_PERSON value takes this branch; a null type goes to the
            // else branch.
            if (userInfo.getUserType() != null && userInfo.getUserType().equals(Constants.USER_TYPE_PERSON)) {

                //当前登录用户为自然人
                userName = userInfo.getUserName();
                // For a person the names, phone, ID number and avatar come from getUserDetail(),
                // which this branch assumes is non-null.
                realName = userInfo.getUserDetail().getName();
                mobile = userInfo.getUserDetail().getMobile();
                idNumber = userInfo.getUserDetail().getIdNumber();
                ImageUtils.loadRemoteImage(userInfo.getUserDetail().getHeadPortrait(), ivInfoImage);
            } else {
                //不是自然人
                userName = userInfo.getUserName();
                realName = userInfo.getRealName();
                mobile = userInfo.getPhone();
                idNumber = userInfo.getIdCardNumber();
                // The company section is shown only for a non-null type other than
                // USER_TYPE_OFFICE. Otherwise it keeps the visibility set in the layout.
                if (userInfo.getUserType() != null && !Constants.USER_TYPE_OFFICE.equals(userInfo.getUserType())) {
                    infoCompanyLayout.setVisibility(View.VISIBLE);
                    // A logo starting with "http" is loaded from that URL with corner radius 3;
                    // anything else is decoded as Base64, falling back to R.mipmap.logo when
                    // decoding yields null. getBusinessLogo() must be non-null here.
                    if (userInfo.getBusinessLogo().startsWith("http")) {
                        ImageUtils.loadRounded(userInfo.getBusinessLogo(), ivInfoCompanyLogo, 3);
                    } else {
                        Bitmap logo = BitmapUtils.decodeBase64(userInfo.getBusinessLogo());
                        if (logo != null) {
                            ivInfoCompanyLogo.setImageBitmap(logo);
                        } else {
                            ivInfoCompanyLogo.setImageResource(R.mipmap.logo);
                        }
                    }
                    tvInfoCompanyName.setText(userInfo.getBusinessName());
                    // Maps the business type code to its Chinese label; a code matching none of
                    // the constants leaves the text view unchanged.
                    if (Constants.COMPANY_TYPE_JOINT.equals(userInfo.getBusinessType())) {
                        tvInfoCompanyType.setText("合资");
                    } else {
                        if (Constants.COMPANY_TYPE_UNIQUE.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("独有");
                        } else if (Constants.COMPANY_TYPE_NATIONALIZED.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("国营");
                        } else if (Constants.COMPANY_TYPE_PRIVET.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("私营");
                        } else if (Constants.COMPANY_TYPE_PEOPLE.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("全民所有制");
                        } else if (Constants.COMPANY_TYPE_COLLECTIVE.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("集体所有制");
                        } else if (Constants.COMPANY_TYPE_SHAREHOLDING.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("股份制");
                        } else if (Constants.COMPANY_TYPE_LIMITED.equals(userInfo.getBusinessType())) {
                            tvInfoCompanyType.setText("有限公司");
                        }
                    }
                    tvInfoCompanyCode.setText(userInfo.getUsCi());

                    // The license image follows the same URL-or-Base64 rule as the logo, with the
                    // same fallback image.
                    if (userInfo.getBusinessLicense().startsWith("http")) {
                        ImageUtils.loadRounded(userInfo.getBusinessLicense(), infoCompanyBusinessImage, 3);
                    } else {
                        Bitmap logo = BitmapUtils.decodeBase64(userInfo.getBusinessLicense());
                        if (logo != null) {
                            infoCompanyBusinessImage.setImageBitmap(logo);
                        } else {
                            infoCompanyBusinessImage.setImageResource(R.mipmap.logo);
                        }
                    }
                    tvInfoCompanyAddress.setText(userInfo.getBusinessRegisteredAddress());
                }
            }
            // A non-empty "photo" preference path is requested into the avatar view after the
            // remote avatar request, so it is the later of the two loads; this happens only when
            // user info exists.
            String path = PrefsManager.getInstance(BaseApp.getContext()).getString("photo", "");
            if (!TextUtils.isEmpty(path)) {
                ImageLoader.load(context, path, ivInfoImage);
            }
        }
        // Runs whether or not user info exists, so a missing user shows the empty defaults.
        tvInfoAccount.setText(userName);
        tvInfoName.setText(realName);
        // Masks the phone to its first 3 and last 4 characters around four stars, e.g.
        // "13800001234" becomes "138****1234". A null or shorter value is shown as it is.
        if (mobile != null && mobile.length() >= 4) {
            tvInfoTelephone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        } else {
            tvInfoTelephone.setText(mobile);
        }
        // Keeps the first 3 and last 2 characters around 13 stars, e.g. "ABC123456789012345"
        // becomes "ABC*************45". An empty or null value shows empty text; a non-empty one
        // needs at least 3 characters.
        String idNum = "";
        if (!TextUtils.isEmpty(idNumber)) {
            idNum = idNumber.substring(0, 3) + "*************" + idNumber.substring(idNumber.length() - 2);
        }
        tvInfoCard.setText(idNum);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // image picker result
        if (requestCode == 200) {
            if (data != null) {
                // A single path from obtainImagePath is cropped directly; without it the first
                // entry of obtainPathResult is cropped, and only when the shared SelectionSpec
                // capture mode is Image.
                String type = Matisse.obtainImagePath(data);
                if (type != null) {
                    Uri selectedUri = toMediaStoreUri(type);
                    // Each crop writes a new cache file named from the current time in
                    // milliseconds plus "_jpg".
                    String destinationFileName = System.currentTimeMillis() + "_jpg";
                    ImageCropper imageCropBuilderUtil = ImageCropper.of(selectedUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                    // The crop keeps the source image's aspect ratio and caps the output at 400 by
                    // 400 pixels.
                    imageCropBuilderUtil.useSourceAspectRatio();
                    imageCropBuilderUtil.withMaxResultSize(400, 400);
                    imageCropBuilderUtil.start(this);
                } else {
                    List<String> paths = Matisse.obtainPathResult(data);
                    CaptureMode captureMode = SelectionSpec.getInstance().captureMode;
                    if (captureMode == CaptureMode.Image) {
                        // Assumes obtainPathResult holds at least one path.
                        Uri selectedUri = toMediaStoreUri(paths.get(0));
                        String destinationFileName = System.currentTimeMillis() + "_jpg";
                        ImageCropper imageCropBuilderUtil = ImageCropper.of(selectedUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                        imageCropBuilderUtil.useSourceAspectRatio();
                        imageCropBuilderUtil.withMaxResultSize(400, 400);
                        imageCropBuilderUtil.start(this);
                    }
                }
            } else {
                // A picker result with no data intent is reported as a failed avatar change.
                ToastUtils.show(this, "头像设置失败,请重试!");
            }
        }

        // crop result
        if (requestCode == 6709) {
            handleCropResult(resultCode, data);
        }
    }

    // Resolves the MediaStore content URI of an image file path, or a file URI if not found
    private Uri toMediaStoreUri(String path) {
        // The path is URI-decoded so percent-escaped characters match the stored DATA value.
        String file_path = Uri.decode(path);

        ContentResolver cr = this.getContentResolver();

        // Builds the selection "(DATA=?)" so the path travels as a bound argument rather than
        // inside the SQL text.
        StringBuffer buff = new StringBuffer();
        buff.append("(")
                .append(MediaStore.Images.ImageColumns.DATA)
                .append("=")
                .append("?")
                .append(")");

        Cursor cur = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns._ID},
                buff.toString(),
                new String[]{file_path},
                null);
        int index = 0;
        int dataIdx = 0;

        // If several rows match the path, the last row's ID wins. With no match, dataIdx stays 0
        // and a file URI for the path is returned.
        for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
            index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            index = cur.getInt(index);
            dataIdx = index;
        }
        cur.close();

        if (dataIdx == 0) {
            return Uri.fromFile(new File(file_path));
        } else {
            return Uri.parse("content://media/external/images/media/" + dataIdx);
        }

    }


    /**
     * RESULT_OK reads the output URI, resolves it to a path for saving and previews it; result
     * code 404 shows the failure toast, and any other code, such as a cancel, does nothing.
     */
    private void handleCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            final Uri resultUri = ImageCropper.getOutputUri(data);
            imagePath = getRealPathFromUri(this, resultUri);
            // The preview skips Glide's disk cache, shows a 0.2 thumbnail first, centre-crops and
            // circles the image, and shows R.mipmap.logo if loading fails.
            Glide.with(context)
                    .load(resultUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .thumbnail(0.2f)
                    .centerCrop()
                    .transform(new CircleTransformation(context))
                    .error(R.mipmap.logo)
                    .into(ivInfoImage);
            // The save button appears only after a successful crop.
            commonTvRight.setVisibility(View.VISIBLE);
        } else if (resultCode == 404) {
            ToastUtils.show(this, "头像设置失败,请重试!");
        }

    }

    @OnClick({R.id.common_tv_left, R.id.common_tv_right, R.id.iv_info_image, R.id.tv_info_telephone, R.id.tv_info_card, R.id.tv_info_company_code_label, R.id.row_rl_account})
    public void onClick(View view) {
        // tv_info_telephone, tv_info_card and tv_info_company_code_label are bound to this method
        // but have no case, so tapping them does nothing.
        switch (view.getId()) {
            case R.id.common_tv_left:
                // Going back always reports RESULT_OK to the caller before finishing.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.common_tv_right:
                ((ResetPasswordPresenter) presenter).uploadAvatar(imagePath);
                break;
            case R.id.iv_info_image:
                // The picker offers JPEG and PNG, allows camera capture in image mode, limits the
                // choice to one item and returns under code 200.
                SelectionCreator builder = Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                builder.capture(true, CaptureMode.Image);
                builder.maxSelectable(1);
                builder.countable(true);
                builder.autoHideToobar(false);
                builder.forResult(200);
                break;
            case R.id.row_rl_account:
                // Passes "name" as the key and the current account text as the value;
                // telephoneMailLauncher's callback writes back the edited name.
                Intent intent = new Intent(context, TelephoneMailActivity.class);
                intent.putExtra("key", "name");
                intent.putExtra("value", tvInfoAccount.getText());
                telephoneMailLauncher.launch(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the "currentPhotoPath" preference when the screen is destroyed.
        prefs.putValue("currentPhotoPath", "");
    }

    /**
     * Hides the save button on any error, so retrying the upload needs a new crop.
     */
    @Override
    public void onError(String error) {
        dismissLoadingDialog();
        ToastUtils.show(context, error);
        commonTvRight.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    /**
     * getMvpView returns this same instance through here, typed as the CountView.
     */
    public CountView asView() {
        return this;
    }
}
