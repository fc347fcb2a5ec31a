/*
 * Covers applying for a collection code by account. There is no separate model interface; the
 * lister carries both the applyCollectCode request and its success and failure callbacks, which
 * the view mirrors.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

public interface CollectionCodeApplyContract {
    interface ICollectionCodeApplyView extends BaseView{
          /**
           * 申请收款码成功
           */
          void success();

          /**
           * 申请收款码失败
           */
          void failed(String msg);
     }

     interface ICollectionCodeApplyLister {
          /**
           * 申请收款码
           */
          void applyCollectCode(String account);

          /**
           * 申请收款码成功
           */
          void success();

          /**
           * 申请收款码失败
           */
          void failed(String msg);
     }
}
