/*
 * Handles the sampling workflow: looking up a person's sampling registration, resolving a tube
 * number to a bar code, looking up a flow registration by card number, and posting a finished
 * sampling record. Each operation uses its own pair of methods on the single view, so card, tube,
 * registration and sample errors reach separate handlers. Only the card-number lookup forwards a
 * code along with its error message. That lets the view tell a server's code apart from the value
 * substituted when the request itself fails.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.BarCodeByTubeNoInfo;
import com.ixvevik.mybapp.bean.result.FlowRegisterByCardNoInfo;
import com.ixvevik.mybapp.bean.result.SamplingInfoResp;
import com.ixvevik.mybapp.mvp.view.SamplingResultView;
import com.ixvevik.mybapp.mvp.view.StatusView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Each StatusView method here sends a request and reports its outcome to SamplingResultView.
 */
public class SamplingRepository implements StatusView {
    /**
     * The constructor sets this once, and every callback this instance creates reads it.
     */
    private SamplingResultView view;

    public SamplingRepository(SamplingResultView view) {
        this.view = view;
    }

    @Override
    public void loadSamplingInfo(String userId) {
        // userId is concatenated into the query string as given rather than passed through
        // addParams.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getTestingRegisterInfo" + "?userId=" + userId)
                .build()
                .execute(new ResponseCallBack<SamplingInfoResp>(SamplingInfoResp.class) {
                    @Override
                    public void onResponse(Response<SamplingInfoResp> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            SamplingInfoResp data = response.getData();
                            view.showSamplingResult(data);
                        } else {
                            // Server failures and exceptions from this lookup both go to
                            // showCardError.
                            view.showCardError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showCardError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadBarCodeByTubeNo(String tubeCode) {
        // tubeCode goes through addParams. A "200" response yields the BarCodeByTubeNoInfo;
        // anything else produces a tube error.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getBarCodeByTubeNo")
                .addParams("tubeCode", tubeCode)
                .build()
                .execute(new ResponseCallBack<BarCodeByTubeNoInfo>(BarCodeByTubeNoInfo.class) {
                    @Override
                    public void onResponse(Response<BarCodeByTubeNoInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            BarCodeByTubeNoInfo data = response.getData();
                            view.showBarCodeResult(data);
                        }else{
                            view.showTubeError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showTubeError(e.getMessage());
                    }
                });
    }

    /**
     * The body type and content are set before the URL, the reverse of FlowRegisterRepository.
     * Each setter returns the builder, and nothing is sent until build and execute.
     */
    @Override
    public void registerSampling(String json) {
        // json must already be a JSON string; it is posted unchanged as the request body.
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .url("https://app-server.example/app-rest/office/testingRegister")
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Success only clears the collected samples and does not show the
                            // server's message. A failure shows the message through
                            // showMessageText.
                            view.clearSamples();
                        }else{
                            view.showMessageText(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showMessageText(e.getMessage());
                    }
                });
    }

    @Override
    public void loadFlowRegisterByCardNo(String cardNo) {
        // cardNo is appended to the URL as given.
        RequestBuilders.createGetBuilder()
                .url("https://app-server.example/app-rest/office/getFlowRegisterByCardNo" + "?cardNo=" + cardNo)
                .build()
                .execute(new ResponseCallBack<FlowRegisterByCardNoInfo>(FlowRegisterByCardNoInfo.class) {
                    @Override
                    public void onResponse(Response<FlowRegisterByCardNoInfo> response, int id) {
                        if (TextUtils.equals("200", response.getCode())) {
                            FlowRegisterByCardNoInfo data = response.getData();
                            view.showFlowRegisterResult(data);
                        }else{
                            // The server's code travels with its message, for example "500" with
                            // its text. This lets the view treat server codes differently from the
                            // value used on request failure.
                            view.showSampleError(response.getCode(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // request failures are reported with code "404"
                        view.showSampleError("404",e.getMessage());
                    }
                });

    }
}
