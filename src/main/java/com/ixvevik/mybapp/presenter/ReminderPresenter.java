/*
 * Loads reminder tabs through a ReminderTabRepository held as a ReminderTabContract, and hands the
 * tab list or a message to the attached ReminderView. The repository keeps this presenter as its
 * ReminderView2 callback. No callback checks for an attached view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.ReminderTabRepository;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;
import com.ixvevik.mybapp.mvp.view.ReminderView2;
import com.ixvevik.mybapp.mvp.view.ReminderTabContract;
import com.ixvevik.mybapp.mvp.view.ReminderView;

import java.util.List;

public class ReminderPresenter extends BasePresenter<ReminderView> implements ReminderView2 {
    private final ReminderTabContract helper = new ReminderTabRepository(this);

    @Override
    public void showReminderMessage(String message) {
        getView().showReminderMessage(message);
    }

    public void loadReminderTabs() {
        helper.loadReminderTabs();
    }

    @Override
    public void showReminderTabs(List<ReminderTabInfo> list) {
        getView().showReminderTabs(list);
    }
}
