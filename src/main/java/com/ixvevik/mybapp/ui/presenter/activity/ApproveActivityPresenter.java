/*
 * Sends a real-name authentication request from the view to ApproveModel and passes the model's
 * success or failure back to the view. The model gets this presenter at construction, which lets
 * it answer through the two listener methods.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.ApproveModel;
import com.ixvevik.mybapp.ui.view.ApproveViewContract;

public class ApproveActivityPresenter extends BasePresenter<ApproveViewContract.IApproveView>
        implements ApproveViewContract.ApproveLister {

    private ApproveViewContract.IApproveModel iApproveModel = new ApproveModel(this);

    public void realNameAuthentication(String fileId, String idCardNo, String idCardName) {
        // A fixed "1" goes in as the third argument, between the card number and the name, so
        // callers cannot choose that value.
        iApproveModel.realNameAuthentication(fileId, idCardNo, "1", idCardName);
    }

    @Override
    public void realNameAuthenticationScs() {
        getView().realNameAuthenticationScs();
    }

    @Override
    public void realNameAuthenticationFail(String msg) {
        getView().realNameAuthenticationFail(msg);
    }
}
