/*
 * Contract for a reminder list fragment: IReminderFragModel requests a page of reminders filtered
 * by business type and apply sign, all passed as strings. ReminderLister takes the ReminderInfo
 * list, a result string or an error, and IReminderView takes the first two.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.ReminderInfo;

import java.util.List;

public interface ReminderFragmentViewContract {

    interface IReminderFragModel {
        void getListData(String pageSize, String pageNum, String businessType, String applySign);

        void ceshi();
    }

    interface ReminderLister {

        void getDateSuccess( List<ReminderInfo> reminderInfo);

        void resultSuccess(String result);

        void onError(String error);
    }

    interface IReminderView extends BaseView {

        void getDateSuccess(List<ReminderInfo> reminderInfo);

        void resultSuccess(String result);
    }
}
