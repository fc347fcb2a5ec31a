/*
 * Extends BaseView with one call that receives a list of certificate results.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CertificateInfoRes;

import java.util.List;

public interface CertificateListView extends BaseView {
    void showCertificateList(List<CertificateInfoRes> list);
}
