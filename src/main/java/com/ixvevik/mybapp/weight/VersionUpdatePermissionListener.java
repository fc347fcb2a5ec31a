/*
 * Receives the storage permission result started by VersionUpdateClickListener. When permission is
 * granted it opens the version's download address, and when it is refused it shows the settings
 * dialog.
 */
package com.ixvevik.mybapp.weight;

import com.ixvevik.mybapp.util.DownloadHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class VersionUpdatePermissionListener implements PermissionListener {
   final VersionUpdateClickListener outerListener;

   VersionUpdatePermissionListener(VersionUpdateClickListener outerListener) {
	   this.outerListener = outerListener;
   }

   @Override
   public void onSucceed(int requestCode, List<String> grantPermissions) {
	   // Same call as the direct update path: the second argument is the third dot-separated part
	   // of the package name, so "a.b.c.d" gives "c".
	   DownloadHelper.openUrl(this.outerListener.outer.mContext, this.outerListener.outer.mContext.getPackageName().split("\\.")[2], this.outerListener.versionInfo.getAppAddress());
   }

   @Override
   public void onFailed(int requestCode, List<String> deniedPermissions) {
	   // Reuses request code 100 from the original request; the requestCode and the denied list
	   // are not checked.
	   AndPermission.defaultSettingDialog(this.outerListener.context, 100).show();
   }
}
