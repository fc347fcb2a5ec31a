/*
 * Loads pages of complaint records and deletes single records through a ConsultingRepository held
 * as a TabSelectView. It then routes the records, messages, errors and the loading-finished signal
 * to the attached ComplaintRecordListView. None of the callbacks checks for a missing view, so a
 * view must be attached whenever the repository reports back.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.ConsultingRepository;
import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;
import com.ixvevik.mybapp.mvp.view.ComplaintRecordListView;
import com.ixvevik.mybapp.mvp.view.ComplaintRecordView;
import com.ixvevik.mybapp.mvp.view.TabSelectView;

import java.util.List;

public class ComplaintView extends BasePresenter<ComplaintRecordListView> implements ComplaintRecordView {
    private final TabSelectView helper = new ConsultingRepository(this);

    @Override
    public void showMessage(String message) {
        getView().showComplaintMessage(message);
    }

    /**
     * id goes through the same helper interface that loadComplaints uses for a page.
     */
    public void deleteComplaint(Integer id) {
        helper.deleteComplaint(id);
    }

    public void loadComplaints(Integer page) {
        // page is boxed, so a null page is passed through as given.
        helper.loadComplaints(page);
    }

    @Override
    public void hideLoading() {
        getView().dismissProgress();
    }

    @Override
    public void showError(String message) {
        getView().showComplaintError(message);
    }

    @Override
    public void showComplaintRecords(List<ComplaintRecordInfoRes> list) {
        getView().showComplaintList(list);
    }
}
