/*
 * Lists packs through PackingModel and releases a pack code, passing each result to the view
 * through guarded callbacks. A release request carries the list position, which comes back on
 * success so the view can tell which entry the result belongs to.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.ui.model.PackingModel;
import com.ixvevik.mybapp.ui.view.PackingContract;

import java.util.List;

public class PackingPresenter extends BasePresenter<PackingContract.IPackingView>
        implements PackingContract.IPackingLister {

    private PackingModel model = new PackingModel(this);

    @Override
    public void getHszxmByPage() {
        // Takes no arguments; the list arrives in getHszxmByPageSuccess.
        model.getHszxmByPage();
    }

    @Override
    public void getHszxmByPageSuccess(List<PackingInfo> result) {
        if (getView() == null) {
            return;
        }
        getView().getHszxmByPageSuccess(result);
    }

    @Override
    public void getHszxmByPageFailed(String result) {
        if (getView() == null) {
            return;
        }
        getView().getHszxmByPageFailed(result);
    }

    @Override
    public void relievePackCode(String packNo, int position) {
        // The position is sent alongside the pack number only so it can return in
        // relievePackCodeSuccess.
        model.relievePackCode(packNo, position);
    }

    @Override
    public void relievePackCodeSuccess(int position) {
        if (getView() == null) {
            return;
        }
        // The view receives the same position it passed in, for example 3 when the fourth entry
        // was released.
        getView().relievePackCodeSuccess(position);
    }

    @Override
    public void relievePackCodeFailed(String result) {
        if (getView() == null) {
            return;
        }
        // The failure carries only the message, not the position, so the view cannot tell from
        // this call which entry failed.
        getView().relievePackCodeFailed(result);
    }
}
