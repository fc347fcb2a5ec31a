/*
 * Fetches one message's details by msgId and returns a MsgDetailsRes on success or a message on
 * failure.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;

public interface MsgDetailsViewContract {
     interface IMsgDetailsView extends BaseView {
          /**
           * 数据成功
           * @param msgDetailsRes
           */
          void resMsgDtlScs(MsgDetailsRes msgDetailsRes);

          /**
           * 数据失败
           * @param msg
           */
          void resMsgDtlFail(String msg);
     }

     interface IMsgDetailsModel {
          /**
           * 请求数据
           * @param msgId
           */
          void reqMsgDetails(String msgId);
     }

     /**
      * The lister and the view declare the same two methods with the same signatures, so a
      * presenter can forward both outcomes without translation.
      */
     interface MsgDetailsLister {
          /**
           * 数据成功回调
           * @param msgDetailsRes
           */
          void resMsgDtlScs(MsgDetailsRes msgDetailsRes);
          /**
           * 请求数据失败
           * @param msg
           */
          void resMsgDtlFail(String msg);
     }
}
