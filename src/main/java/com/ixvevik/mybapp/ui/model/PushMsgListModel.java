/*
 * Loads paged system messages, paged business messages and the unread message count, and reports
 * each to the listener passed to the constructor. Both message lists use a fixed page size of 20
 * written into the URL path, followed by the caller's page number. Each error handler runs the
 * base callback's onError first and then notifies the listener. A response is a success only when
 * its code is "200", and every other code goes to the Fail callback with the server message.
 */
package com.ixvevik.mybapp.ui.model;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;
import com.ixvevik.mybapp.ui.view.PushMsgListViewContract;
import com.ixvevik.mybapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

public class PushMsgListModel implements PushMsgListViewContract.IPushMsgModel {

    /**
     * Receives all three results; success and failure methods are separate for each request type.
     */
    private PushMsgListViewContract.PushMsgLister pushMsgLister;


    public PushMsgListModel(PushMsgListViewContract.PushMsgLister pushMsgLister) {
        this.pushMsgLister = pushMsgLister;
    }

    /**
     * The URL ends in /20/page, so currentPage 3 requests .../getGeneralMsgList/20/3. A null
     * currentPage is concatenated as "null".
     */
    @Override
    public void getSystemMsgDetails(Integer currentPage) {
        HttpUtils.get()
                .url("https://api.example/app-rest/general/getGeneralMsgList/" + 20 + "/" + currentPage)
                .build()
                .execute(new ResponseCallBack<List<MsgDetailsRes>>(new Class[]{List.class, MsgDetailsRes.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base ResponseCallBack handling runs before the listener is told, so
                        // anything it does happens first.
                        super.onError(call, e, id);
                        pushMsgLister.resSymMsgListFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<MsgDetailsRes>> response, int i) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<MsgDetailsRes> res = response.getData();
                            pushMsgLister.resSymMsgListScs(res);
                        } else {
                            pushMsgLister.resSymMsgListFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same /20/page path scheme as the system message list but a different endpoint, and
     * reports through the resBis callbacks instead of the resSym ones.
     */
    @Override
    public void getBusinessMsgDetails(Integer currentPage) {
        HttpUtils.get()
                .url("https://api.example/app-rest/general/getGeneralBusinessMsgList/" + 20 + "/" + currentPage)
                .build()
                .execute(new ResponseCallBack<List<MsgDetailsRes>>(new Class[]{List.class, MsgDetailsRes.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        pushMsgLister.resBisMsgListFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<MsgDetailsRes>> response, int i) {
                        // The list is passed on without checking its size, so an empty page still
                        // counts as success, and the caller must decide when paging ends.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<MsgDetailsRes> res = response.getData();
                            pushMsgLister.resBisMsgListScs(res);
                        } else {
                            pushMsgLister.resBisMsgListFail(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments and asks for a single UnreadMsgCountRes object rather than a list.
     */
    @Override
    public void getGeneralUnreadMsgCount() {
        HttpUtils.get()
                .url("https://api.example/app-rest/general/getGeneralUnreadMsgCount")
                .build()
                .execute(new ResponseCallBack<UnreadMsgCountRes>(UnreadMsgCountRes.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        pushMsgLister.resUnreadCountFail(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<UnreadMsgCountRes> response, int i) {
                        // The count object is forwarded as parsed, so a "200" response without
                        // data delivers null to resUnreadCountScs.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UnreadMsgCountRes res = response.getData();
                            pushMsgLister.resUnreadCountScs(res);
                        } else {
                            pushMsgLister.resUnreadCountFail(response.getMsg());
                        }
                    }
                });
    }

}
