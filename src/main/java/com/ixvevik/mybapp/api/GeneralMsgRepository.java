/*
 * Loads two paged message lists, business and general, plus the unread message count. Each is
 * fetched with one GET, and the result goes to the PushMsgContract view from the constructor.
 * Every callback checks for code "200" with the null-safe TextUtils.equals. On success it passes
 * the data on; on any other code it passes the server message; on failure it passes the exception
 * message after the base error handling runs. The calls share only the view and can run in any
 * order. Each list has its own success and error methods on the view, so one list's results never
 * reach the other's display.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.bean.result.UnreadMsgCountRes;
import com.ixvevik.mybapp.mvp.view.CounterContract;
import com.ixvevik.mybapp.mvp.view.PushMsgContract;
import com.ixvevik.mybapp.util.RequestBuilders;

import java.util.List;

import okhttp3.Call;

public class GeneralMsgRepository implements CounterContract {

    /**
     * Receives every result; it is assigned once in the constructor.
     */
    private PushMsgContract view;

    public GeneralMsgRepository(PushMsgContract view) {
        this.view = view;
    }

    /**
     * page is the final path segment after the fixed segment 20 and is not encoded. The
     * business and general lists use separate endpoints but the same element type, MsgDetailsRes.
     */
    @Override
    public void loadBusinessMsgList(Integer page) {
        // For page 3 the request goes to .../getGeneralBusinessMsgList/20/3.
        String url = "https://api.example/klmyapp-rest/general/getGeneralBusinessMsgList/20/" + page;
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<MsgDetailsRes>>(new Class[]{List.class, MsgDetailsRes.class}) {
                    @Override
                    public void onResponse(Response<List<MsgDetailsRes>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<MsgDetailsRes> data = response.getData();
                            view.showBusinessMessages(data);
                        } else {
                            view.showBusinessMessagesError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showBusinessMessagesError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadGeneralMsgList(Integer page) {
        // Same URL shape as the business list but a different endpoint; page 1 gives
        // .../getGeneralMsgList/20/1.
        String url = "https://api.example/klmyapp-rest/general/getGeneralMsgList/20/" + page;
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<List<MsgDetailsRes>>(new Class[]{List.class, MsgDetailsRes.class}) {
                    @Override
                    public void onResponse(Response<List<MsgDetailsRes>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<MsgDetailsRes> data = response.getData();
                            // General messages are shown through the view's system message
                            // methods, not through separate general ones.
                            view.showSystemMessages(data);
                        } else {
                            view.showSystemMessagesError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showSystemMessagesError(e.getMessage());
                    }
                });
    }

    @Override
    public void loadUnreadMsgCount() {
        String url = "https://api.example/klmyapp-rest/general/getGeneralUnreadMsgCount";
        // Expects a single UnreadMsgCountRes object rather than a list, so only one class is
        // passed to the callback.
        RequestBuilders.createGetBuilder()
                .url(url)
                .build()
                .execute(new ResponseCallBack<UnreadMsgCountRes>(UnreadMsgCountRes.class) {
                    @Override
                    public void onResponse(Response<UnreadMsgCountRes> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UnreadMsgCountRes data = response.getData();
                            // The count object is passed on as received, with no null check.
                            view.showUnreadCount(data);
                        } else {
                            view.showUnreadError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        view.showUnreadError(e.getMessage());
                    }
                });
    }
}
