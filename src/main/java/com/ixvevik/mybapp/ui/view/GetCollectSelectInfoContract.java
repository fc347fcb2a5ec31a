/*
 * Defines a request with no parameters for collect selection info. The result is a list of
 * GetCollectSelectInfo or a failure message, and the view and the lister declare the same two
 * callbacks, so results pass through unchanged.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.GetCollectSelectInfo;

import java.util.List;

public interface GetCollectSelectInfoContract {
    interface IGetCollectSelectInfoView extends BaseView {
        void getCollectSelectInfoSuccess(List<GetCollectSelectInfo> collectSelectInfo);

        void getCollectSelectInfoFailed(String msg);
     }


     interface IGetCollectSelectInfoLister {
          void getCollectSelectInfoSuccess(List<GetCollectSelectInfo> collectSelectInfo);

          void getCollectSelectInfoFailed(String msg);
     }

     interface IGetCollectSelectInfoModel {

          void getCollectSelectInfo();
     }
}
