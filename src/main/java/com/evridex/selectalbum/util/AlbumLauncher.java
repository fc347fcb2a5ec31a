/*
 * Asks for external storage write permission, then opens the album picker for a result with
 * request code 111; if the permission is denied, the permission library's default settings dialog
 * is shown.
 */
package com.evridex.selectalbum.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.evridex.selectalbum.activity.AlbumActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class AlbumLauncher {

    /**
     * The caller's onActivityResult should look for request code 111; 100 is only the permission
     * request code.
     */
    public static void openAlbum(Activity activity) {
        AndPermission.with(activity)
                .requestCode(100)
                .permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        Intent intent = new Intent(activity, AlbumActivity.class);
                        activity.startActivityForResult(intent, 111);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        AndPermission.defaultSettingDialog(activity, 100).show();
                    }
                })
                .start();
    }
}
