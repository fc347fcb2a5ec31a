/*
 * Applies for a collection code through a CollectCodeApi and reports success or an error to the
 * attached CollectionCodeApplyView. Both callbacks do nothing when no view is attached.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.CollectCodeApi;
import com.ixvevik.mybapp.mvp.view.CollectCodeView;
import com.ixvevik.mybapp.mvp.view.CollectionCodeApplyView;

public class VisitView extends BasePresenter<CollectionCodeApplyView> implements CollectCodeView {
    private CollectCodeApi helper = new CollectCodeApi(this);

    @Override
    public void showApplyError(String message) {
        if (getView() == null) {
            return;
        }
        // Apply errors reach the view as a warning through onWarn, not as an error call.
        getView().onWarn(message);
    }

    /**
     * json is passed unchanged, and the outcome arrives as showApplySuccess or showApplyError.
     */
    public void applyCollectCode(String json) {
        helper.applyCollectCode(json);
    }

    @Override
    public void showApplySuccess() {
        if (getView() == null) {
            return;
        }
        getView().onApplySuccess();
    }
}
