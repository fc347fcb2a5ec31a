package com.ixvevik.mybapp.weight;

import com.ixvevik.mybapp.util.DownloadHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Receives the result of the storage permission request started by the update button.
 */
class VersionPopWindow$1$1 implements PermissionListener {
   final VersionPopWindow$1 outerListener;

   VersionPopWindow$1$1(VersionPopWindow$1 outerListener) {
	   this.outerListener = outerListener;
   }

   @Override
   public void onSucceed(int requestCode, List<String> grantPermissions) {
	   // Uses the third dot-separated segment of the package name.
	   DownloadHelper.openUrl(this.outerListener.outer.mContext, this.outerListener.outer.mContext.getPackageName().split("\\.")[2], this.outerListener.versionInfo.getAppAddress());
   }

   @Override
   public void onFailed(int requestCode, List<String> deniedPermissions) {
	   // Request code 100 matches the one used in the request.
	   AndPermission.defaultSettingDialog(this.outerListener.context, 100).show();
   }
}
