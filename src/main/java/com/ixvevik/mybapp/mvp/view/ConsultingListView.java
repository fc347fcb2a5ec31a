/*
 * Extends BaseView to receive either a failure message or a list of consulting complaint results.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.ConsultingComplaintsRes;

import java.util.List;

public interface ConsultingListView extends BaseView {
    void showConsultingFailure(String message);

    void showConsultingList(List<ConsultingComplaintsRes> list);
}
