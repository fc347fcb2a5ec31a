/*
 * Requests weather data for one fixed city from an external weather endpoint and hands the parsed
 * WeatherInfo to the ReminderLister. Success depends only on whether the response carries data;
 * the status code is never checked. Both a transport error and a reply without data are reported
 * through resultSuccess with a message.
 */
package com.ixvevik.mybapp.ui.model;

import android.util.Log;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.WeatherInfo;
import com.ixvevik.mybapp.ui.view.ReminderDetailViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;

public class ReminderDetailModel implements ReminderDetailViewContract.IReminderModel {
    private ReminderDetailViewContract.ReminderLister reminderLister;

    public ReminderDetailModel(ReminderDetailViewContract.ReminderLister reminderLister) {
        this.reminderLister = reminderLister;
    }

    @Override
    public void getData() {
        Log.i("------", "zzzzzzzzz");
        // A plain HTTP URL with the city name written directly into the query string.
        String url="http://wthrcdn.etouch.cn/weather_mini?city=克拉玛依";
        HttpUtils.get().url(url)
                .build().execute(new ResponseCallBack<WeatherInfo>(WeatherInfo.class){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A transport failure reuses resultSuccess, carrying the exception message instead
                // of data.
                reminderLister.resultSuccess(e.getMessage());
            }

            @Override
            public void onResponse(Response<WeatherInfo> response, int i) {
                // Non-null data is the only success test; the response code is not read.
                if(response.getData()!=null){
                    WeatherInfo weatherInfo= response.getData();
                    reminderLister.getDateSuccess(weatherInfo);
                }else{
                    reminderLister.resultSuccess(response.getMsg());
                }
            }
        });
    }

    @Override
    public void ceshi() {

    }
}
