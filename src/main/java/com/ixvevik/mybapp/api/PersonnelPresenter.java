/*
 * Serves the contact screens. loadTestingResult fetches nucleic-acid results for a card number,
 * loadContactUser fetches the selectable contacts for a card type, and deleteContactUser removes
 * one contact. Each is a single request whose "200" reply carries the data to a
 * NucleicAcidQueryContract method. The delete hands the caller's dialog and popup back so the view
 * can close or update them.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.mvp.view.NucleicAcidQueryContract;
import com.ixvevik.mybapp.util.RequestBuilders;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

import okhttp3.Call;

/**
 * 查询联系人Presenter(核酸检测结果/选择联系人)
 * 页面逻辑处理
 */
public class PersonnelPresenter {

    private final NucleicAcidQueryContract view;

    public PersonnelPresenter(NucleicAcidQueryContract view) {
        this.view = view;
    }

    public void loadTestingResult(String cardNo) {
        // Only page 1 with page size 200 is requested, and no later page is ever asked for.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/office/getTestingResult")
                .addParams("cardNo", cardNo)
                .addParams("pageSize", "200")
                .addParams("pageNumber", "1")
                .build()
                .execute(new ResponseCallBack<List<NucleicAcidQueryInfo>>(new Class[]{List.class, NucleicAcidQueryInfo.class}) {
                    @Override
                    public void onResponse(Response<List<NucleicAcidQueryInfo>> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.showNucleicAcidList(response.getData());
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Errors here skip the base onError and pass only the exception message.
                        view.showError(e.getMessage());
                    }
                });
    }

    public void loadContactUser(String cardType) {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/office/getContactUser")
                .addParams("cardType", cardType)
                .build()
                .execute(new ResponseCallBack<List<SelectPersonnelQueryInfo>>(new Class[]{List.class, SelectPersonnelQueryInfo.class}) {
                    @Override
                    public void onResponse(Response<List<SelectPersonnelQueryInfo>> response, int i) {
                        // A non-"200" reply goes to showFailure, but a transport failure below
                        // goes to showError, so the two kinds of failure reach different view
                        // methods.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.showPersonnelList(response.getData());
                        } else {
                            view.showFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        view.showError(e.getMessage());
                    }
                });
    }

    /**
     * dialog and popup play no part in the request. They are only passed back: both on success,
     * only dialog on failure.
     */
    public void deleteContactUser(String id, CommonDialog dialog, PersonnelPickerPopup popup) {
        RequestBuilders.createDeleteBuilder()
                .url("https://server.example/klmyapp-rest/office/deleteContactUser?id=" + id)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.onDeleteSuccess(dialog, popup);
                        } else {
                            view.onDeleteError(dialog, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Transport failures use the same onDeleteError path as a non-"200" reply,
                        // with the exception message in place of msg.
                        view.onDeleteError(dialog, e.getMessage());
                    }
                });
    }
}
