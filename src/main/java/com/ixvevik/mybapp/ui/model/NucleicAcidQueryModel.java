/*
 * Sends three requests to the office service: test results looked up by card number, a
 * contact-user list fetched by card type, and a contact-user delete by id. Each outcome goes to
 * the single listener given to the constructor. Every call builds its request with HttpUtils and
 * parses the body in a ResponseCallBack. It then sends transport errors and any response code
 * other than "200" to the matching Failed callback, and everything else to the matching Success
 * callback. No state exists beyond the final listener, so nothing fixes the order of the calls.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.ui.view.NucleicAcidQueryContract;
import com.ixvevik.mybapp.utils.HttpUtils;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

import okhttp3.Call;

public class NucleicAcidQueryModel {

    /**
     * Receives the result of every request made here. It is final, so one model always reports to
     * the listener it was built with.
     */
    private final NucleicAcidQueryContract.INucleicAcidQueryLister mLister;

    public NucleicAcidQueryModel(NucleicAcidQueryContract.INucleicAcidQueryLister lister) {
        mLister = lister;
    }

    /**
     * Asks only for page 1 with a page size of 200, so one call returns at most the first 200
     * result records for the card number.
     */
    public void getTestingResult(String cardNo) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getTestingResult")
                .addParams("cardNo", cardNo)
                .addParams("pageSize", "200")
                .addParams("pageNumber", "1")
                .build()
                .execute(new ResponseCallBack<List<NucleicAcidQueryInfo>>(new Class[]{List.class, NucleicAcidQueryInfo.class}) {
                    // Transport or parsing failures arrive here. The exception message is passed
                    // on as is and can be null.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getTestingResultFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<NucleicAcidQueryInfo>> response, int id) {
                        // TextUtils.equals treats a missing code as a mismatch, so a body without
                        // a code takes the failure path along with its message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getTestingResultSuccess(response.getData());
                        } else {
                            mLister.getTestingResultFailed(response.getMsg());
                        }
                    }
                });
    }

    public void getContactUser(String cardType) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getContactUser")
                .addParams("cardType", cardType)
                .build()
                .execute(new ResponseCallBack<List<SelectPersonnelQueryInfo>>(new Class[]{List.class, SelectPersonnelQueryInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getContactUserFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<SelectPersonnelQueryInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getContactUserSuccess(response.getData());
                        } else {
                            mLister.getContactUserFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The dialog and picker are not used here. They are handed back to the listener so it can act
     * on the same widgets that started the delete. On failure only the dialog is returned.
     */
    public void deleteContactUser(String id,CommonDialog commonDialog,PersonnelPickerPopup pickerPopWin) {
        HttpUtils.delete()
                .url("https://api.example/app-rest/office/deleteContactUser?id=" + id)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    // Inside both callbacks, the int parameter id hides the String contact id of
                    // the enclosing method, so id there means the callback's request id.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.deleteContactUserFailed(commonDialog,e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.deleteContactUserSuccess(commonDialog,pickerPopWin);
                        } else {
                            mLister.deleteContactUserFailed(commonDialog,response.getMsg());
                        }
                    }
                });
    }
}
