/*
 * Looks up a person's HscydjInfo records by card number and forwards the parsed list to the
 * listener given at construction. A "200" response code calls getHscydjByPersonSuccess, and
 * transport errors or other codes call getHscydjByPersonFailed with the message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.ui.view.PersonnelInfoIdCardContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class PersonnelInfoIdCardModel {

    private PersonnelInfoIdCardContract.IPersonnelInfoIdCardLister mLister;

    public PersonnelInfoIdCardModel(PersonnelInfoIdCardContract.IPersonnelInfoIdCardLister lister) {
        this.mLister = lister;
    }

    /**
     * cardNo is concatenated into the query string, so a null card number is sent as the text
     * "null".
     */
    public void getHscydjByPerson(String cardNo) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getHscydjByPerson?cardNo=" + cardNo)
                .build()
                .execute(new ResponseCallBack<List<HscydjInfo>>(new Class[]{List.class, HscydjInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getHscydjByPersonFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<HscydjInfo>> response, int id) {
                        // An empty list with code "200" is still reported as success.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getHscydjByPersonSuccess(response.getData());
                        } else {
                            mLister.getHscydjByPersonFailed(response.getMsg());
                        }
                    }
                });
    }

}
