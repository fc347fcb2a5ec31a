/*
 * Receives either an error text or a list of certificate results, without BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CertificateInfoRes;

import java.util.List;

public interface CertificateView {
    void showCertificateError(String error);

    void showCertificates(List<CertificateInfoRes> list);
}
