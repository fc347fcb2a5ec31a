/*
 * Describes cascading area lookups: the model fetches the top-level areas, then streets,
 * communities and villages, each by its parentCode.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.AreaInfo;

import java.util.List;

public interface GetAreaContract {
    interface IGetAreaView extends BaseView {
          void getAreaInfoSuccess(List<AreaInfo> areaInfo);

          void getAreaInfoFailed(String msg);
     }


     /**
      * A single pair of callbacks serves all four lookups, each delivering a List of AreaInfo.
      */
     interface IGetAreaLister {
          void getAreaInfoSuccess(List<AreaInfo> areaInfo);

          void getAreaInfoFailed(String msg);
     }

     interface IGetAreaModel {

          void getAreaInfo();

          void getStreetInfo(String parentCode);

          void getCommunityInfo(String parentCode);

          void getVillageInfo(String parentCode);
     }
}
