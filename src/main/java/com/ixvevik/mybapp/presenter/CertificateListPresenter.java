/*
 * Loads the certificate list through a DocumentRepository, held as a NavigateBackView, and hands
 * the list or an error message to the attached CertificateListView. The repository keeps this
 * presenter as its CertificateView, so loadCertificates returns through showCertificates or
 * showCertificateError.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.DocumentRepository;
import com.ixvevik.mybapp.bean.result.CertificateInfoRes;
import com.ixvevik.mybapp.mvp.view.CertificateListView;
import com.ixvevik.mybapp.mvp.view.CertificateView;
import com.ixvevik.mybapp.mvp.view.NavigateBackView;

import java.util.List;

public class CertificateListPresenter extends BasePresenter<CertificateListView> implements CertificateView {
    /**
     * The field is typed as the interface, so only the methods that NavigateBackView declares can
     * be called from here.
     */
    private final NavigateBackView helper = new DocumentRepository(this);

    @Override
    public void showCertificateError(String message) {
        getView().onError(message);
    }

    public void loadCertificates() {
        // The load is started through NavigateBackView.loadCertificates(). The list or error
        // returns through callbacks that need an attached view.
        helper.loadCertificates();
    }

    @Override
    public void showCertificates(List<CertificateInfoRes> list) {
        getView().showCertificateList(list);
    }
}
