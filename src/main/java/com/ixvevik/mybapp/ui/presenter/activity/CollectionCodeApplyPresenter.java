/*
 * Sends a collection-code application string to CollectionCodeApplyModel and passes its outcome to
 * the view. The model is built with this presenter as its listener, which routes results into
 * success() or failed().
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.model.CollectionCodeApplyModel;
import com.ixvevik.mybapp.ui.view.CollectionCodeApplyContract;

public class CollectionCodeApplyPresenter extends BasePresenter<CollectionCodeApplyContract.ICollectionCodeApplyView>
        implements CollectionCodeApplyContract.ICollectionCodeApplyLister {

    private CollectionCodeApplyModel model = new CollectionCodeApplyModel(this);

    @Override
    public void applyCollectCode(String codeApplyReq) {
        model.applyCollectCode(codeApplyReq);

    }

    @Override
    public void success() {
        // When getView() returns null the result is dropped instead of dereferenced; failed()
        // below guards the same way.
        if (getView() == null) {
            return;
        }
        // 成功了
        getView().success();
    }

    @Override
    public void failed(String result) {
        if (getView() == null) {
            return;
        }
        // 失败
        getView().failed(result);
    }
}
