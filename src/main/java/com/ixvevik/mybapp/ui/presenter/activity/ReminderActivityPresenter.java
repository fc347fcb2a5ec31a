/*
 * Requests reminder tab data through ReminderModel and forwards the model's results to the view: a
 * status message, the tab list, or a File. The model is built in the constructor with this
 * presenter as its listener, so its results come back through the callbacks defined here.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;
import com.ixvevik.mybapp.ui.model.ReminderModel;
import com.ixvevik.mybapp.ui.view.ReminderViewContract;

import java.io.File;
import java.util.List;

public class ReminderActivityPresenter extends BasePresenter<ReminderViewContract.IReminderView> implements ReminderViewContract.ReminderLister{

    private final ReminderViewContract.IReminderModel reminderModel;

    public ReminderActivityPresenter() {
        this.reminderModel= new ReminderModel(this);
    }

    public void getTabData(){
        reminderModel.getTabData();
    }

    /**
     * Errors reported by the model stop here; nothing is passed on to the view.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void resultSuccess(String msg) {
        getView().resultSuccess(msg);
    }

    @Override
    public void getDateSuccess(List<ReminderTabInfo> listReminderTabInfo) {
        getView().getDateSuccess(listReminderTabInfo);
    }

    @Override
    public void getDateFile(File f) {
        getView().getDateFile(f);
    }
}
