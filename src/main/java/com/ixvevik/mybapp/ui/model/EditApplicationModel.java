/*
 * Loads and saves a user's set of commonly used apps. getSelectData fetches a list of
 * CommonlyAppItem, caps it at seven items and hands it to onSelectData. getAllData fetches TabItem
 * entries for onAllData. saveAppsUsed posts the chosen apps' ids as a JSON array and signals
 * onSaveAppScs. All three methods report a non-"200" code or a transport error through the one
 * shared onDataFail, so that callback alone does not show which request failed.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;
import com.ixvevik.mybapp.ui.view.EditApplicationViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class EditApplicationModel implements EditApplicationViewContract.IEditApplicationModel {

    private EditApplicationViewContract.EditApplicationLister lister;

    public EditApplicationModel(EditApplicationViewContract.EditApplicationLister lister) {
        this.lister = lister;
    }

    @Override
    public void getSelectData() {
        HttpUtils.get().url("https://app-backend.example/app-rest/general/getGeneralAppInfo")
                .build()
                .execute(new ResponseCallBack<List<CommonlyAppItem>>(new Class[]{List.class, CommonlyAppItem.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        lister.onDataFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<CommonlyAppItem>> response, int id) {

                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<CommonlyAppItem> info = response.getData();
                            // At most seven items are passed on; with ten items returned,
                            // subList(0, 7) keeps indices 0 to 6. subList returns a view backed by
                            // the response list, not a copy.
                            if (info.size() > 7) {
                                info = info.subList(0, 7);
                            }
                            lister.onSelectData(info);
                        } else {
                            lister.onDataFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAllData() {
        HttpUtils.get().url("https://app-backend.example/app-rest/general/getGeneralAppList")
                .build()
                .execute(new ResponseCallBack<List<TabItem>>(new Class[]{List.class, TabItem.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        lister.onDataFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<TabItem>> response, int id) {
                        // equals is called on the code itself, so a null code throws here instead
                        // of reaching onDataFail. TextUtils.equals in getSelectData is null-safe.
                        if (response.getCode().equals("200")) {
                            List<TabItem> tabItems = response.getData();
                            lister.onAllData(tabItems);
                        } else {
                            lister.onDataFail(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void saveAppsUsed(List<CommonlyAppItem> commonlyAppItems) {
        // The body holds only the JSON of the id list, not the full items; ids "a" and "b" are
        // sent as ["a","b"].
        HttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://app-backend.example/app-rest/general/saveGeneralAppUserUsed")
                .content(new Gson().toJson(getAppIds(commonlyAppItems)))
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        lister.onDataFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (response.getCode().equals("200")) {
                            lister.onSaveAppScs();
                        } else {
                            lister.onDataFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Collects each item's getId() in list order and keeps duplicates. An empty input yields an
     * empty list, which Gson serialises as "[]".
     */
    private List<String> getAppIds(List<CommonlyAppItem> commonlyAppItems) {
        List<String> appIds = new ArrayList<>();
        for (int i = 0; i < commonlyAppItems.size(); i++) {
            CommonlyAppItem commonlyAppItem = commonlyAppItems.get(i);
            appIds.add(commonlyAppItem.getId());
        }
        return appIds;
    }
}
