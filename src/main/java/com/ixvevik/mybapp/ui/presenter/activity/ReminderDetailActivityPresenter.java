/*
 * Asks ReminderDetailModel for weather data through loadWeather and passes the model's WeatherInfo
 * or status message on to the view. The model is constructed with this presenter as its listener.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.WeatherInfo;
import com.ixvevik.mybapp.ui.model.ReminderDetailModel;
import com.ixvevik.mybapp.ui.view.ReminderDetailViewContract;

public class ReminderDetailActivityPresenter extends BasePresenter<ReminderDetailViewContract.IReminderView> implements ReminderDetailViewContract.ReminderLister{

    private final ReminderDetailViewContract.IReminderModel reminderModel;

    public ReminderDetailActivityPresenter() {
        this.reminderModel= new ReminderDetailModel(this);
    }

    public void loadWeather(){
        reminderModel.getData();
    }

    /**
     * Model errors stop here and are not shown on the view.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void resultSuccess(String msg) {
        getView().resultSuccess(msg);
    }

    @Override
    public void getDateSuccess(WeatherInfo weatherInfo) {
        getView().getDateSuccess(weatherInfo);
    }
}
