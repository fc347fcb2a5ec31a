/*
 * Fetches the consulting problem categories with one GET and passes the list to the ConsultingView
 * from the constructor, or passes the view an error message.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ConsultingComplaintsRes;
import com.ixvevik.mybapp.mvp.view.CloseView;
import com.ixvevik.mybapp.mvp.view.ConsultingView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

/**
 * Implements CloseView, and loadConsultingCategories() loads the consulting problem categories
 * into the ConsultingView.
 */
public class ConsultingCategoryRepository implements CloseView {

    private final ConsultingView view;

    public ConsultingCategoryRepository(ConsultingView view) {
        this.view = view;
    }

    @Override
    public void loadConsultingCategories() {
        String url = "https://api.example/klmyapp-rest/consultingHandler/getConsultingProblemCategory";
        // The class pair List and ConsultingComplaintsRes tells the callback to parse the payload
        // as a list of that type.
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<ConsultingComplaintsRes>>(new Class[]{List.class, ConsultingComplaintsRes.class}) {
                    @Override
                    public void onResponse(Response<List<ConsultingComplaintsRes>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<ConsultingComplaintsRes> data = response.getData();
                            // A "200" response whose data is null is dropped: neither the list nor
                            // an error reaches the view.
                            if (data != null) {
                                view.showConsultingComplaints(data);
                            }
                        } else {
                            view.showConsultingError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike most callbacks in these repositories, this one skips
                        // super.onError and reports straight to the view.
                        view.showConsultingError(e.getMessage());
                    }
                });
    }
}
