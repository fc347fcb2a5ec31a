/*
 * Fetches the reminder tab definitions from a fixed kind endpoint and delivers them to the
 * ReminderLister as a list of ReminderTabInfo. Passing List and the element class to the callback
 * gives typed parsing. Success means the response has non-null data; any other outcome sends a
 * message through resultSuccess.
 */
package com.ixvevik.mybapp.ui.model;

import android.util.Log;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;
import com.ixvevik.mybapp.ui.view.ReminderViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class ReminderModel implements ReminderViewContract.IReminderModel {
    private ReminderViewContract.ReminderLister reminderLister;

    public ReminderModel(ReminderViewContract.ReminderLister reminderLister) {
        this.reminderLister = reminderLister;
    }



    @Override
    public void getTabData() {
        Log.i("------", "00000000");
        // The last path segment is fixed, so every call requests the same tab set.
        String url= "https://service.example/api/" + "common/kind/2";
        HttpUtils.get().url(url)
                .build().execute(new ResponseCallBack<List<ReminderTabInfo>>(List.class,ReminderTabInfo.class){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                reminderLister.resultSuccess(e.getMessage());
            }

            @Override
            public void onResponse(Response<List<ReminderTabInfo>> response, int i) {
                // The response code is ignored here; a non-null list, even an empty one, is taken
                // as the tabs.
                if(response.getData()!=null){
                    List<ReminderTabInfo> tabs= response.getData();
                    reminderLister.getDateSuccess(tabs);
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
