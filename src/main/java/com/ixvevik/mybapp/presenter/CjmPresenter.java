/*
 * Requests data for a community and collection date through a CjmRepository, and shows the
 * returned title and subtitle text on the attached HeaderPanelView. Each callback does nothing
 * when no view is attached.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.CjmRepository;
import com.ixvevik.mybapp.mvp.view.HeaderPanelView;
import com.ixvevik.mybapp.mvp.view.HeaderView;

public class CjmPresenter extends BasePresenter<HeaderPanelView> implements HeaderView {
    private CjmRepository helper = new CjmRepository(this);

    @Override
    public void setTitle(String cjm) {
        if (getView() == null) {
            return;
        }
        getView().setPanelTitle(cjm);
    }

    @Override
    public void setSubtitle(String message) {
        if (getView() == null) {
            return;
        }
        getView().setPanelSubtitle(message);
    }

    public void loadCjmQrCode(String communityCode, String collectDate) {
        // The repository was given this as its HeaderView, which is the route by which setTitle
        // and setSubtitle are reached.
        helper.loadCjmJson(communityCode, collectDate);
    }
}
