/*
 * Covers a resident's flow registration: submitting the registration form, reading back the stored
 * registration for a user, and reading that user's collection record. Each public method sends one
 * asynchronous request and passes either the parsed data or a message to the single
 * ResidentsMpInfoLister. It takes the success path only when the response code equals the string
 * "200". Nothing is cached, so each read goes to the server again and results arrive in whatever
 * order the requests complete.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.ui.view.ResidentsMpInfoViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ResidentsMpInfoModel implements ResidentsMpInfoViewContract.IResidentsMpInfoModel {

    /**
     * A final listener shared by all three requests and fixed at construction.
     */
    private final ResidentsMpInfoViewContract.ResidentsMpInfoLister residentsMpInfoLister;

    public ResidentsMpInfoModel(ResidentsMpInfoViewContract.ResidentsMpInfoLister residentsMpInfoLister) {
        this.residentsMpInfoLister = residentsMpInfoLister;
    }


    /**
     * 登记
     */
    @Override
    public void inhabitantsRegister(String paramsStr) {
        // paramsStr is posted unchanged as a JSON body to the flow-registration endpoint.
        HttpUtils.postString()
                .url("https://service.example/api/" + "office/flowRegister")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(paramsStr)
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The superclass handler runs before the lister is told the exception
                        // message.
                        super.onError(call, e, id);
                        residentsMpInfoLister.onInhabitantsRegisterFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(),"200")){
                            // On success the message text of the response, not its data, is passed
                            // on.
                            residentsMpInfoLister.onInhabitantsRegisterSuccess(response.getMsg());
                        }else{
                            residentsMpInfoLister.onInhabitantsRegisterFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询流调登记信息
     */
    @Override
    public void getInhabitantsInfo(String userId) {
        // userId goes through addParams here, while getCollectInfo below concatenates it into the
        // URL; both end up as a userId query parameter.
        HttpUtils.get()
                .url("https://service.example/api/" + "office/getFlowRegisterInfo")
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<InhabitantsInfoRes>(InhabitantsInfoRes.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        residentsMpInfoLister.onGetInhabitantsInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<InhabitantsInfoRes> successResponse, int i) {
                        // The reply has already been parsed into InhabitantsInfoRes through the
                        // class given to the callback constructor.
                        if (TextUtils.equals(successResponse.getCode(),"200")){
                            residentsMpInfoLister.onGetInhabitantsInfoSuccess(successResponse.getData());
                        }else{
                            residentsMpInfoLister.onGetInhabitantsInfoFailed(successResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * 查询采集信息
     */
    @Override
    public void getCollectInfo(String userId) {
        // Reads the collection record for the same kind of userId used by getInhabitantsInfo and
        // parses it as NucleicAcidTestInfo.
        HttpUtils.get()
                .url("https://service.example/api/" + "office/getCollectInfo?userId="+userId)
                .build()
                .execute(new ResponseCallBack<NucleicAcidTestInfo>(NucleicAcidTestInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        residentsMpInfoLister.getCollectInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<NucleicAcidTestInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Null data under a "200" code is still reported as success.
                            residentsMpInfoLister.getCollectInfoSuccess(response.getData());
                        } else {
                            residentsMpInfoLister.getCollectInfoFailed(response.getMsg());
                        }
                    }
                });
    }
}
