/*
 * Fetches the user's certificate list with one POST form request that carries no fields, and
 * passes the list, or an error text, to the CertificateView from the constructor.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CertificateInfoRes;
import com.ixvevik.mybapp.mvp.view.CertificateView;
import com.ixvevik.mybapp.mvp.view.NavigateBackView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

/**
 * Implements NavigateBackView, and loadCertificates fetches the certificate list.
 */
public class DocumentRepository implements NavigateBackView {

    private final CertificateView view;

    public DocumentRepository(CertificateView view) {
        this.view = view;
    }

    @Override
    public void loadCertificates() {
        String url = "https://api.example/klmyapp-rest/documents/getDocumentsList";
        // Uses a form POST, where the other list loads in these repositories use GET, and adds no
        // form fields.
        RequestBuilders.createPostFormBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<CertificateInfoRes>>(new Class[]{List.class, CertificateInfoRes.class}) {
                    @Override
                    public void onResponse(Response<List<CertificateInfoRes>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<CertificateInfoRes> data = response.getData();
                            view.showCertificates(data);
                        } else {
                            // Reads getErrMsg here, where the other repositories read getMsg, so
                            // the text shown comes from a different response field.
                            view.showCertificateError(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showCertificateError(e.getMessage());
                    }
                });
    }
}
