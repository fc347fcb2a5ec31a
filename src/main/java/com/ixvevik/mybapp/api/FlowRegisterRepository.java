/*
 * Implements the SearchStatusView operations for residents: looking up a collection record,
 * loading registration details, and posting a new registration. Every call goes through
 * RequestBuilders and reports only to the InhabitantsDetailView given at construction. Each
 * operation uses its own pair of view methods, so a screen can tell which step succeeded or
 * failed. The lookups are GETs keyed by userId; registration is a POST whose body the caller has
 * already serialized.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.InhabitantsInfoRes;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;
import com.ixvevik.mybapp.mvp.view.InhabitantsDetailView;
import com.ixvevik.mybapp.mvp.view.SearchStatusView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

public class FlowRegisterRepository implements SearchStatusView {
    /**
     * The field is final, so every callback this instance creates reports to the same view for the
     * repository's whole life.
     */
    private final InhabitantsDetailView view;
    public FlowRegisterRepository(InhabitantsDetailView view) {
        this.view = view;
    }

    @Override
    public void loadCollectInfo(String userId) {
        // userId is appended to the URL by plain concatenation rather than through addParams, so
        // it is sent exactly as given.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getCollectInfo"+"?userId="+userId)
                .build()
                .execute(new ResponseCallBack<NucleicAcidTestInfo>(NucleicAcidTestInfo.class) {
                    @Override
                    public void onResponse(Response<NucleicAcidTestInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            view.showNucleicAcidDetailInfo(response.getData());
                        } else {
                            // For this lookup, server-reported failures and the exception path
                            // both use showInhabitantsErrorText. That channel is separate from the
                            // ones the other two operations use.
                            view.showInhabitantsErrorText(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showInhabitantsErrorText(e.getMessage());
                    }
                });
    }

    @Override
    public void loadInhabitantsInfo(String userId) {
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getFlowRegisterInfo")
                .addParams("userId",userId)
                .build()
                .execute(new ResponseCallBack<InhabitantsInfoRes>(InhabitantsInfoRes.class) {
                    @Override
                    public void onResponse(Response<InhabitantsInfoRes> response, int id) {
                        if(TextUtils.equals(response.getCode(),"200")){
                            view.showInhabitantsDetail(response.getData());
                        }else{
                            view.showInhabitantsFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base ResponseCallBack handling runs before the view is told. The
                        // failure is then shown through showInhabitantsFailure, the same method
                        // used for non-"200" codes.
                        super.onError(call, e, id);
                        view.showInhabitantsFailure(e.getMessage());
                    }
                });
    }

    /**
     * json must already be a JSON string; it is posted unchanged as the request body.
     */
    @Override
    public void registerInhabitants(String json) {
        // Unlike the lookups, the success path shows the server's msg field rather than the data
        // field. Every failure, from the server or from the request, goes to
        // showInhabitantsWarning.
        RequestBuilders.createPostStringBuilder()
                .url("https://app-server.example/app-rest/office/flowRegister")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json).
                build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if(TextUtils.equals(response.getCode(),"200")){
                            view.showInhabitantsMessageText(response.getMsg());
                        }else{
                            view.showInhabitantsWarning(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showInhabitantsWarning(e.getMessage());
                    }
                });
    }
}
