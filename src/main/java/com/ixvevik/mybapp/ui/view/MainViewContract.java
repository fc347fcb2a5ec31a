/*
 * Defines the version check: getVersion starts it, and results return through onVisionSuccess with
 * a VersionInfo or onVisionFailed with a message.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.VersionInfo;

public interface MainViewContract {
     interface IMainView extends BaseView {
          /**
           * 获取版本信息成功
           */
          void onVisionSuccess(VersionInfo versionInfo);
     }
     interface IMainLoginModel {
          /**
           * 获取版本信息
           */
          void getVersion();
     }
     /**
      * Only the success callback has a view counterpart; the view declares no version failure
      * method.
      */
     interface MainLoginLister {
          /**
           * 获取版本信息成功
           */
          void onVisionSuccess(VersionInfo versionInfo);

          /**
           * 获取版本信息失败
           */
          void onVisionFailed(String msg);
     }
}
