/*
 * Extends BaseView with calls for complaint records: a message or error text, dismissing progress,
 * or the record list itself.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;

import java.util.List;

public interface ComplaintRecordListView extends BaseView {
    void showComplaintMessage(String message);

    void dismissProgress();

    void showComplaintError(String message);

    void showComplaintList(List<ComplaintRecordInfoRes> list);
}
