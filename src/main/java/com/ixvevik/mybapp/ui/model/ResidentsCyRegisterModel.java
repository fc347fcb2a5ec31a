/*
 * Handles sampling registration and its lookups: posting a registration, reading a user's sampling
 * info, resolving a tube number to a bar code, and fetching flow-registration data by identity
 * card number. Each method sends one asynchronous request and reports to the shared
 * ResidentsCyRegisterLister, with success meaning a response code equal to the string "200". Only
 * the card-number lookup passes a code along with its failure, so callers can tell server
 * rejections apart from transport errors. The methods keep no state between calls, so the caller
 * decides their order.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;
import com.ixvevik.mybapp.ui.view.ResidentsCyRegisterViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ResidentsCyRegisterModel implements ResidentsCyRegisterViewContract.IResidentsCyRegisterModel {

    /**
     * The single receiver for all four result pairs, assigned once in the constructor.
     */
    private ResidentsCyRegisterViewContract.ResidentsCyRegisterLister cyRegisterLister;

    public ResidentsCyRegisterModel(ResidentsCyRegisterViewContract.ResidentsCyRegisterLister cyRegisterLister) {
        this.cyRegisterLister = cyRegisterLister;
    }

    /**
     * 采样登记
     */
    @Override
    public void samplingRegister(String paramsStr) {
        // paramsStr is sent verbatim as the JSON body, so the caller must serialize it first.
        HttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(paramsStr)
                .url("https://service.example/api/" + "office/testingRegister")
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cyRegisterLister.onSamplingRegisterFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Success carries no payload, so the caller learns only that the
                            // server accepted the registration.
                            cyRegisterLister.onSamplingRegisterSuccess();
                        } else {
                            cyRegisterLister.onSamplingRegisterFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询采样码信息
     */
    @Override
    public void getSamplingInfo(String userId) {
        // userId is joined onto the query string by concatenation rather than added with
        // addParams.
        HttpUtils.get().url("https://service.example/api/" + "office/getTestingRegisterInfo?userId="+userId)
                .build()
                .execute(new ResponseCallBack<SamplingInfoResp>(SamplingInfoResp.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cyRegisterLister.onGetSamplingInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<SamplingInfoResp> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            cyRegisterLister.onGetSamplingInfoSuccess(response.getData());
                        } else {
                            cyRegisterLister.onGetSamplingInfoFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取条形码
     */
    @Override
    public void getBarCodeByTubeNo(String tubeNo){
        // The query key is tubeCode while the argument is tubeNo; the value is concatenated
        // straight into the URL.
        HttpUtils.get()
                .url("https://service.example/api/" + "office/getBarCodeByTubeNo?tubeCode="+tubeNo)
                .build()
                .execute(new ResponseCallBack<BarCodeByTubeNoInfo>(BarCodeByTubeNoInfo.class){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cyRegisterLister.getBarCodeByTubeNoFailed(e.getMessage());
                    }
                    @Override
                    public void onResponse(Response<BarCodeByTubeNoInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            cyRegisterLister.getBarCodeByTubeNoSuccess(response.getData());
                        } else {
                            cyRegisterLister.getBarCodeByTubeNoFailed(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 根据身份证获取信息
     */
    @Override
    public void getFlowRegisterByCardNo(String cardNo) {
        HttpUtils.get()
                .url("https://service.example/api/" + "office/getFlowRegisterByCardNo?cardNo=" + cardNo)
                .build()
                .execute(new ResponseCallBack<FlowRegisterByCardNoInfo>(FlowRegisterByCardNoInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure has no server code, so the literal "404" is passed
                        // instead; a caller comparing codes sees the same value as a real 404
                        // reply.
                        cyRegisterLister.getFlowRegisterByCardNoFailed("404", e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<FlowRegisterByCardNoInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // The data is passed as returned and may be null if the server sends
                            // code "200" without a body.
                            cyRegisterLister.getFlowRegisterByCardNoSuccess(response.getData());
                        } else {
                            // The server's own code is passed on with its message; for example, a
                            // reply with code "500" reaches the lister as ("500", msg).
                            cyRegisterLister.getFlowRegisterByCardNoFailed(response.getCode(), response.getMsg());
                        }
                    }
                });
    }



}
