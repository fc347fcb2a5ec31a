/*
 * Looks up records by pack number and by tube code with GET requests and reports each result to
 * the TubeView from the constructor. Each lookup has its own success and error method on the view.
 * Neither error handler calls super.onError.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;
import com.ixvevik.mybapp.mvp.view.TubeView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class TubeRepository {

    /**
     * Receives both lookups' results; it is set once in the constructor.
     */
    private TubeView view;

    public TubeRepository(TubeView view) {
        this.view = view;
    }

    public void loadTubeInfo(String packNo) {
        // packNo is concatenated into the query string as it is, with no encoding; a null becomes
        // packNo=null.
        String url = "https://api.example/klmyapp-rest/office/getTubeInfoByPage?packNo=" + packNo;
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<PersonnelInfoScanCodeInfo>>(new Class[]{List.class, PersonnelInfoScanCodeInfo.class}) {
                    @Override
                    public void onResponse(Response<List<PersonnelInfoScanCodeInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<PersonnelInfoScanCodeInfo> data = response.getData();
                            view.showPersonnelList(data);
                        } else {
                            // Failures of the pack lookup go to showFailure.
                            view.showFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showFailure(e.getMessage());
                    }
                });
    }

    public void loadHscydjByPerson(String tubeCode) {
        // tubeCode is appended the same way, so a null value gives tubeCode=null.
        String url = "https://api.example/klmyapp-rest/office/getHscydjByPerson?tubeCode=" + tubeCode;
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<HscydjInfo>>(new Class[]{List.class, HscydjInfo.class}) {
                    @Override
                    public void onResponse(Response<List<HscydjInfo>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<HscydjInfo> data = response.getData();
                            view.showHscydjList(data);
                        } else {
                            // Failures of this lookup go to showError, while the pack lookup uses
                            // showFailure.
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showError(e.getMessage());
                    }
                });
    }
}
