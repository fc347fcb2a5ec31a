/*
 * Loads consulting categories through a ConsultingCategoryRepository held as a CloseView, and
 * shows either the returned ConsultingComplaintsRes list or an error message on the attached
 * ConsultingListView. The repository keeps this presenter as its ConsultingView, which is the path
 * back to showConsultingComplaints and showConsultingError.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.ConsultingCategoryRepository;
import com.ixvevik.mybapp.bean.result.ConsultingComplaintsRes;
import com.ixvevik.mybapp.mvp.view.CloseView;
import com.ixvevik.mybapp.mvp.view.ConsultingListView;
import com.ixvevik.mybapp.mvp.view.ConsultingView;

import java.util.List;

public class ConsultingPresenter extends BasePresenter<ConsultingListView> implements ConsultingView {
    private final CloseView helper = new ConsultingCategoryRepository(this);

    @Override
    public void showConsultingError(String message) {
        // The view is used with no null check, so a view must be attached while a load is in
        // flight.
        getView().showConsultingFailure(message);
    }

    @Override
    public void showConsultingComplaints(List<ConsultingComplaintsRes> list) {
        getView().showConsultingList(list);
    }

    public void loadConsulting() {
        // The load is started through CloseView.loadConsultingCategories().
        helper.loadConsultingCategories();
    }
}
