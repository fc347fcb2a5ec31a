/*
 * Launches the camera to take a photo into a location chosen here, and remembers that location in
 * static fields so getCapturedPath can find it once the result returns. After camera and storage
 * permissions are granted, API 29 and up inserts an empty MediaStore image row and passes its Uri,
 * while older versions create a timestamped file in the app's pictures directory and pass a
 * FileProvider or file Uri. The camera starts with request code 222, and the static fields are the
 * only link to the photo, so they are lost if the process ends before the result.
 */
package com.evridex.selectalbum.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraHelper {

    /**
     * photoPath is set only below API 29, photoUri on every version; each openCamera call clears
     * both, so a later call replaces the earlier photo's location.
     */
    private static String photoPath;
    private static Uri photoUri;

    /**
     * Names the file by the current time to the second, with no extension, so two calls within the
     * same second give the same file. Returns null when the storage holding it is not mounted.
     */
    private static File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(new Date());
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File image = new File(storageDir,timeStamp);

        if(!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(image))) {
            return null;
        }

        return image;
    }
    /**
     * Inserts an empty row into the external image store when external storage is mounted,
     * otherwise into the internal one; the returned Uri, which may be null, is where the camera
     * writes.
     */
    private static Uri insertImageUri(Activity activity){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }

        return activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }

    public static void openCamera(Activity activity) {

        // Cleared first so a failed or skipped launch does not leave the previous photo's location
        // for getCapturedPath.
        photoUri = null;
        photoPath = null;

        AndPermission.with(activity)
            .requestCode(100)
            .permission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ).callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 确保已经有Activity组件来接收Intent
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        Uri photoURI = null;
                        boolean isAboveQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
                        if(isAboveQ) {
                            photoURI = insertImageUri(activity);
                        }else {
                            // 文件用来存放拍摄的照片
                            File photoFile = null;
                            try {
                                photoFile = createImageFile(activity);
                            } catch(IOException ex) {
                                ex.printStackTrace();
                            }
                            if(photoFile != null) {
                                photoPath = photoFile.getAbsolutePath();
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // From API 24 a file Uri cannot be shared with another app, so
                                    // a content Uri is built with the authority package name plus
                                    // .fileprovider, which the app must declare.
                                    photoURI = FileProvider.getUriForFile(activity, activity.getPackageName()+".fileprovider", photoFile);
                                } else {
                                    photoURI = Uri.fromFile(photoFile);
                                }
                            }
                        }
                        photoUri = photoURI;
                        // When no Uri could be made, the camera is not started and nothing is
                        // reported.
                        if(photoUri != null) {
                            // 指定照片需要保存到的文件
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            // 允许相机对path所指向的照片执行写入操作
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            // 启动传递了图片拍摄Intent的Activity
                            activity.startActivityForResult(takePictureIntent, 222);
                        }
                    } else {
                        Toast.makeText(activity, "未发现可用相机", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    AndPermission.defaultSettingDialog(activity, 100).show();
                }
            })
            .start();
    }

    public static String getCapturedPath(Context context) {
        // API 29 and up resolves the inserted Uri to a path through UriUtils; older versions
        // return photoPath, which is null if no file was created.
        boolean isAboveQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if(isAboveQ) {
            return UriUtils.getPath(context, photoUri);
        }
        return photoPath;
    }
}
