/*
 * Contract for a reminder tab screen: IReminderModel requests tab data, and ReminderLister and
 * IReminderView both take the ReminderTabInfo list, a File named zipFile and a result string. The
 * lister also takes an error string.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;

import java.io.File;
import java.util.List;

public interface ReminderViewContract {

    interface IReminderModel {
        void getTabData();

        void ceshi();
    }

    interface ReminderLister {

        void getDateSuccess(List<ReminderTabInfo> remindTabInfo);

        void getDateFile(File zipFile);

        void resultSuccess(String result);

        void onError(String error);
    }

    interface IReminderView extends BaseView {

        void getDateSuccess(List<ReminderTabInfo> remindTabInfo);

        void getDateFile(File zipFile);

        void resultSuccess(String result);
    }
}
