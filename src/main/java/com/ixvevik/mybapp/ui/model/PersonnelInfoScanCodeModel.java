/*
 * Runs two lookups keyed by a scanned tube code. Both report to the one listener given at
 * construction. The first fetches PersonnelInfoScanCodeInfo records and reports through the
 * getTubeInfoByPage callbacks. The second fetches HscydjInfo records and reports through the
 * getHscydjByPerson callbacks. The two calls share nothing but the listener, so they can be issued
 * in either order. Each treats a response code of "200" as success and sends transport errors and
 * other codes to its Failed callback.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;
import com.ixvevik.mybapp.ui.view.PersonnelInfoScanCodeContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class PersonnelInfoScanCodeModel {

    private PersonnelInfoScanCodeContract.IPersonnelInfoScanCodeLister mLister;

    public PersonnelInfoScanCodeModel(PersonnelInfoScanCodeContract.IPersonnelInfoScanCodeLister lister) {
        this.mLister = lister;
    }


    /**
     * The tube code is sent under the query name packNo to the getTubeInfoByPage endpoint. Results
     * are reported through getTubeInfoByPageSuccess and getTubeInfoByPageFailed, whatever this
     * method's own name.
     */
    public void getPackInfoByPage(String tubeCode) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getTubeInfoByPage?packNo=" + tubeCode)
                .build()
                .execute(new ResponseCallBack<List<PersonnelInfoScanCodeInfo>>(new Class[]{List.class, PersonnelInfoScanCodeInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getTubeInfoByPageFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<PersonnelInfoScanCodeInfo>> response, int id) {
                        // The parsed list is forwarded as is when the code is "200", and an empty
                        // list still counts as success.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getTubeInfoByPageSuccess(response.getData());
                        } else {
                            mLister.getTubeInfoByPageFailed(response.getMsg());
                        }
                    }
                });
    }


    /**
     * The same getHscydjByPerson endpoint is queried here with a tubeCode parameter instead of
     * cardNo, concatenated into the URL.
     */
    public void getHscydjByPerson(String tubeCode) {
        HttpUtils.get()
                .url("https://api.example/app-rest/office/getHscydjByPerson?tubeCode=" + tubeCode)
                .build()
                .execute(new ResponseCallBack<List<HscydjInfo>>(new Class[]{List.class, HscydjInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLister.getHscydjByPersonFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<HscydjInfo>> response, int id) {
                        // Success and failure go to the same listener methods used for the
                        // card-number lookup elsewhere, so the listener receives HscydjInfo lists
                        // the same way.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            mLister.getHscydjByPersonSuccess(response.getData());
                        } else {
                            mLister.getHscydjByPersonFailed(response.getMsg());
                        }
                    }
                });
    }

}
