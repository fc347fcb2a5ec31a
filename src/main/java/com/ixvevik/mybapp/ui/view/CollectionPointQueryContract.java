/*
 * Describes a paged collection point query filtered by area, street, community and village codes
 * plus a field name.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;

import java.util.List;

public interface CollectionPointQueryContract {
    interface ICollectionPointQueryView extends BaseView{
          /**
           * 收款网点查询成功
           */
          void getCollectPointSuccess(List<CollectionPointQueryInfo> collectionPointQueryInfo);

          /**
           * 收款网点查询失败
           */
          void getCollectPointFailed(String msg);
     }


     /**
      * The request method sits on the lister itself, next to its callbacks. Every filter and both
      * paging values, Page and PageSize, are passed as strings, and the result is a list of
      * CollectionPointQueryInfo.
      */
     interface ICollectionPointQueryLister {
          /**
           * 收款网点查询
           */
          void getCollectPoint(String areaCode, String streetCode, String communityCode, String villageCode, String fieldName, String Page, String PageSize);

          /**
           * 收款网点查询成功
           */
          void getCollectPointSuccess(List<CollectionPointQueryInfo> collectionPointQueryInfo);

          /**
           * 收款网点查询失败
           */
          void getCollectPointFailed(String msg);
     }
}
