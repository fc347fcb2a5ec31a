/*
 * Loads the user's consulting complaint records one page at a time and deletes a record by id.
 * Each call sends one request and reports its result to the ComplaintRecordView from the
 * constructor. A response code of "200" means success; any other code passes the server message
 * on, and a failed request passes the exception message. The two calls are independent and share
 * only the view.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ComplaintRecordInfoRes;
import com.ixvevik.mybapp.mvp.view.ComplaintRecordView;
import com.ixvevik.mybapp.mvp.view.TabSelectView;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

/**
 * Each TabSelectView method here sends one request and reports the result to the
 * ComplaintRecordView.
 */
public class ConsultingRepository implements TabSelectView {

    private ComplaintRecordView view;

    public ConsultingRepository(ComplaintRecordView view) {
        this.view = view;
    }

    /**
     * page becomes the last path segment, after the fixed segment 20. A null Integer is
     * concatenated as "null".
     */
    @Override
    public void loadComplaints(Integer page) {
        String url = "https://api.example/klmyapp-rest/consultingHandler/getMyConsultingProblemCategoryList/20/" + page;
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<ComplaintRecordInfoRes>>(new Class[]{List.class, ComplaintRecordInfoRes.class}) {
                    @Override
                    public void onResponse(Response<List<ComplaintRecordInfoRes>> response, int id) {
                        // TextUtils.equals is null-safe, so a missing code falls to the message
                        // branch.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<ComplaintRecordInfoRes> data = response.getData();
                            view.showComplaintRecords(data);
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void deleteComplaint(Integer id) {
        String url = "https://api.example/klmyapp-rest/consultingHandler/del/" + id;
        // Sent as an HTTP DELETE with the id as the last path segment: id 42 gives .../del/42, and
        // a null id becomes "null" in the URL.
        RequestBuilders.createDeleteBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<com.evridex.okhttp.callback.Response>(com.evridex.okhttp.callback.Response.class) {
                    // Inside this callback, id is the callback's int request id, which hides the
                    // complaint id passed to deleteComplaint.
                    @Override
                    public void onResponse(Response<com.evridex.okhttp.callback.Response> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Success only hides the loading indicator; the deleted record is not
                            // removed or reloaded here.
                            view.hideLoading();
                        } else {
                            // Delete failures go to showError, while failures from loading the
                            // list go to showMessage.
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showError(e.getMessage());
                    }
                });
    }
}
