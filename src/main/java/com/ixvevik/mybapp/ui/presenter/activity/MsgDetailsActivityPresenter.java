/*
 * Fetches one message's details by id through MsgDetailsModel and passes the result or failure
 * text to the view.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.ui.model.MsgDetailsModel;
import com.ixvevik.mybapp.ui.view.MsgDetailsViewContract;

public class MsgDetailsActivityPresenter extends BasePresenter<MsgDetailsViewContract.IMsgDetailsView>
        implements MsgDetailsViewContract.MsgDetailsLister {

    private MsgDetailsViewContract.IMsgDetailsModel model = new MsgDetailsModel(this);

    public void getMsgDetails(String msgId) {
        // The public name differs from the model method: getMsgDetails calls reqMsgDetails.
        model.reqMsgDetails(msgId);
    }

    @Override
    public void resMsgDtlScs(MsgDetailsRes msgDetailsRes) {
        // The response object goes to the view unchanged; this call has no null guard on the view.
        getView().resMsgDtlScs(msgDetailsRes);
    }

    @Override
    public void resMsgDtlFail(String msg) {
        getView().resMsgDtlFail(msg);
    }
}
