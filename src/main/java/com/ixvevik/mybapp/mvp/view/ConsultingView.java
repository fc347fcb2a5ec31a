/*
 * Same pair as ConsultingListView, an error text or a complaint list, without BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.ConsultingComplaintsRes;

import java.util.List;

public interface ConsultingView {
    void showConsultingError(String error);

    void showConsultingComplaints(List<ConsultingComplaintsRes> complaints);
}
