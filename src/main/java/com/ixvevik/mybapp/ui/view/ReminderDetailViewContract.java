/*
 * Contract for a reminder detail screen: IReminderModel declares getData and ceshi. ReminderLister
 * receives a WeatherInfo, a raw result string or an error string, and IReminderView, a BaseView,
 * takes the WeatherInfo and result-string callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.WeatherInfo;

public interface ReminderDetailViewContract {

    interface IReminderModel {
        void getData();

        void ceshi();
    }

    interface ReminderLister {

        void getDateSuccess(WeatherInfo info);

        void resultSuccess(String result);

        void onError(String error);
    }

    interface IReminderView extends BaseView {

        void getDateSuccess( WeatherInfo info);

        void resultSuccess(String result);
    }
}
