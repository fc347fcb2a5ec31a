/*
 * Same four kinds of call as ComplaintRecordListView, under other names and without extending
 * BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;

import java.util.List;

public interface ComplaintRecordView {
    void showMessage(String message);

    void hideLoading();

    void showError(String error);

    void showComplaintRecords(List<ComplaintRecordInfoRes> records);
}
