/*
 * Defines editing of commonly used apps: the model saves the chosen CommonlyAppItem list, loads
 * the selected items, or loads all items as a TabItem list.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;

import java.util.List;

public interface EditApplicationViewContract {

     interface IEditApplicationView extends BaseView{
          void onSaveAppScs();
          void onSelectData(List<CommonlyAppItem> list);
          void onAllData(List<TabItem> list);
     }

     interface IEditApplicationModel {
          void saveAppsUsed(List<CommonlyAppItem> allDataList);
          void getSelectData();
          void getAllData();
     }

     /**
      * onDataFail is the only failure callback for all three model requests, and the view declares
      * no counterpart for it.
      */
     interface EditApplicationLister {
          void onSaveAppScs();
          void onDataFail(String msg);
          void onSelectData(List<CommonlyAppItem> list);
          void onAllData(List<TabItem> list);
     }
}
