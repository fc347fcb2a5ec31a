/*
 * Forwards a paged reminder-list request to a ReminderFragmentModel that calls back into this
 * presenter. The ReminderInfo list or a result message is then passed on to the view.
 */
package com.ixvevik.mybapp.ui.presenter.fragment;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.ReminderInfo;
import com.ixvevik.mybapp.ui.model.ReminderFragmentModel;
import com.ixvevik.mybapp.ui.view.ReminderFragmentViewContract;

import java.util.List;

public class ReminderFragmentPresenter extends BasePresenter<ReminderFragmentViewContract.IReminderView> implements ReminderFragmentViewContract.ReminderLister {
    private final ReminderFragmentViewContract.IReminderFragModel reminderModel = new ReminderFragmentModel(this);

    /**
     * All four arguments are strings handed to the model in the same order; pageNo and pageNum are
     * not parsed or checked here.
     */
    public void getListData(String appType, String msgKindId, String pageNo, String pageNum) {
        reminderModel.getListData(appType, msgKindId, pageNo, pageNum);
    }

    @Override
    public void resultSuccess(String msg) {
        getView().resultSuccess(msg);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getDateSuccess(List<ReminderInfo> listReminderInfo) {
        getView().getDateSuccess(listReminderInfo);
    }
}
