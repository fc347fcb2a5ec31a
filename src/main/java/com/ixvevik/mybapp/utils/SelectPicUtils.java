/*
 * Lets the user pick one picture from the camera or the local file picker through a chooser
 * dialog, requesting runtime permissions before each path. Results arrive in the calling
 * Activity's onActivityResult: request code 1 for the picker and TAKE_PHOTO for the camera. For
 * the full-size camera path, createImageFile makes an empty JPEG file and saves its absolute path
 * in preferences under "currentPhotoPath". The camera then writes into that file through a
 * FileProvider URI, so the result handler must read the picture from the stored path.
 */
package com.ixvevik.mybapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.evridex.component.util.PrefsManager;
import com.evridex.selectfile.activity.LocalFileActivity;
import com.ixvevik.mybapp.weight.dialog.SelectPicDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 选择图片的工具类
 */
public class SelectPicUtils {


    /**
     * Request code shared by both camera paths, so one onActivityResult branch receives results
     * from both requestCamera and requestFacingCamera.
     */
    public static final int TAKE_PHOTO = 2;

    public static void showSelectPic(Activity activity) {
        SelectPicDialog selectPicDialog = new SelectPicDialog(activity);
        selectPicDialog.show();
        selectPicDialog.setListener(new SelectPicDialog.PicSourceListener() {
            @Override
            public void onCameraSelected() {
                // 100 is the permission request code; on denial, AndPermission's default settings
                // dialog is shown with the same code.
                AndPermission.with(activity)
                        .requestCode(100)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                requestCamera(activity);
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                AndPermission.defaultSettingDialog(activity, 100).show();
                            }
                        }).start();
                // The dialog closes right after the request starts, without waiting for the
                // permission result.
                selectPicDialog.dismiss();
            }

            @Override
            public void onAlbumSelected() {
                AndPermission.with(activity)
                        .requestCode(100)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                Intent intent = new Intent(activity, LocalFileActivity.class);
                                // Asks the picker for a single image; the result comes back with
                                // request code 1.
                                intent.putExtra("singlePic", true);
                                intent.putExtra("max", 1);//只能添加一张图
                                activity.startActivityForResult(intent, 1);
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                AndPermission.defaultSettingDialog(activity, 100).show();
                            }
                        }).start();
                selectPicDialog.dismiss();
            }
        });
    }

    private static void requestCamera(Activity activity) {
        try {
            // If creating the file throws, the camera is not started and the error is only logged.
            File photoFile = createImageFile(activity);
            if (photoFile != null) {
                // The authority is the package name plus ".fileProvider" and must match the
                // provider declared in the app manifest, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photoFile);

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(takePictureIntent, TAKE_PHOTO);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // createTempFile adds a generated number between the prefix and the suffix, so two photos
        // taken in the same second still get distinct names in the app-specific pictures folder.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the photo path for reading the result later
        String mCurrentPhotoPath = image.getAbsolutePath();
        // Saved before the camera opens because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT returns no
        // file path in its result, and the Activity may be recreated in the meantime.
        PrefsManager.getInstance(activity).putValue("currentPhotoPath", mCurrentPhotoPath);
        return image;
    }


    public static void requestFacingCamera(Activity activity) {
        AndPermission.with(activity)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        // No EXTRA_OUTPUT is passed here, so the camera app returns only a small
                        // thumbnail in the result Intent, and currentPhotoPath is not updated.
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A camera-facing hint extra that is not part of the standard
                        // ACTION_IMAGE_CAPTURE contract, so camera apps may ignore it.
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        activity.startActivityForResult(takePictureIntent, TAKE_PHOTO);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        AndPermission.defaultSettingDialog(activity, 100).show();
                    }
                }).start();
    }
}
