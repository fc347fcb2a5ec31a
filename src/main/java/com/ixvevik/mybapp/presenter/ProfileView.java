/*
 * Uploads a real-name authentication with a photo, an ID card number and a name through a
 * RealNameAuthApi, and reports success or failure to the attached ResourceView.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.RealNameAuthApi;
import com.ixvevik.mybapp.mvp.view.RealNameAuthContract;
import com.ixvevik.mybapp.mvp.view.RealNameAuthView;
import com.ixvevik.mybapp.mvp.view.ResourceView;

public class ProfileView extends BasePresenter<ResourceView> implements RealNameAuthView {
    private RealNameAuthContract helper = new RealNameAuthApi(this);

    public void submitApproval(String photo, String idCard, String name) {
        // photo and idCard keep their positions, the fixed value "1" is inserted third, and name
        // moves to the fourth position.
        helper.uploadRealNameAuth(photo, idCard, "1", name);
    }

    @Override
    public void showAuthSuccess() {
        getView().showSuccess();
    }

    @Override
    public void showAuthError(String message) {
        getView().showFailure(message);
    }
}
