/*
 * Loads one page of reminder entries, filtered by app type and message kind, and passes the list
 * or a message to the ReminderLister. The paging values go in the path and the filters go in as
 * query parameters. Success is judged by non-null data, not by a response code.
 */
package com.ixvevik.mybapp.ui.model;

import android.util.Log;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ReminderInfo;
import com.ixvevik.mybapp.ui.view.ReminderFragmentViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class ReminderFragmentModel implements ReminderFragmentViewContract.IReminderFragModel {
    private ReminderFragmentViewContract.ReminderLister reminderLister;

    public ReminderFragmentModel(ReminderFragmentViewContract.ReminderLister reminderLister) {
        this.reminderLister = reminderLister;
    }


    @Override
    public void getListData(String appType, String msgKindId, String pageNo, String pageNum) {
        Log.i("------frag", "00000000");
        // pageNum comes before pageNo in the path, so pageNum "10" and pageNo "2" give
        // .../kindlyReminder/10/2; swapping the arguments swaps the segments.
        String url= "https://service.example/api/" + "common/kindlyReminder/"+pageNum+"/"+pageNo;
        // addParams attaches appType and msgKindId to the GET request as query parameters.
        HttpUtils.get().url(url)
                .addParams("appType",appType)
                    .addParams("msgKindId",msgKindId)
                .build().execute(new ResponseCallBack<List<ReminderInfo>>(List.class,ReminderInfo.class){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A transport failure reuses resultSuccess, carrying the exception message instead
                // of a list.
                reminderLister.resultSuccess(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<ReminderInfo>> response, int i) {
                // An empty but non-null list still counts as success and reaches getDateSuccess.
                if(response.getData()!=null){
                    List<ReminderInfo> reminderInfoList= response.getData();
                    reminderLister.getDateSuccess(reminderInfoList);
                }else{
                    reminderLister.resultSuccess(response.getMsg());
                }
            }
        });
    }

    @Override
    public void ceshi() {

    }
}
