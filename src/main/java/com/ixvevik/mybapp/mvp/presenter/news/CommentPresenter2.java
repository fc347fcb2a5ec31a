/*
 * Loads the comment list of a news item page by page and posts new comments and replies, reporting
 * each outcome to CommentView2. loadComments sends a GET request. comment and reply each build a
 * JSON body and pass it to send, which posts it and answers with onCommentSent or onError. Every
 * callback first returns without effect when getView() gives null. A server code other than "200"
 * and a transport exception both end in onError.
 */
package com.ixvevik.mybapp.mvp.presenter.news;

import android.text.TextUtils;

import com.evridex.component.base.BasePresenter;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;
import com.ixvevik.mybapp.mvp.view.CommentView2;
import com.ixvevik.mybapp.util.RequestBuilders;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 资讯评论Presenter：资讯的评论列表、评论与回复
 */
public class CommentPresenter2 extends BasePresenter<CommentView2> {

    public void loadComments(String newsId, int page) {
        // The path ends with a fixed 10 and then the page number, so page 3 gives
        // .../comment/list/10/3; newsId travels as a query parameter.
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/comment/list/10/" + page)
                .addParams("newsId", newsId)
                .build()
                .execute(new ResponseCallBack<CommentInfoRes>(CommentInfoRes.class) {
                    @Override
                    public void onResponse(Response<CommentInfoRes> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // The code is compared as a string; a null code does not equal "200", so
                        // it goes to onError with the server's msg.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().onCommentsLoaded(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base callback's onError runs first, even when no view is attached
                        // any more.
                        super.onError(call, e, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }
                });
    }

    /**
     * A new comment on the news item newsId.
     */
    public void comment(String newsId, String content, String ip) {
        JSONObject body = new JSONObject();
        try {
            body.put("newsId", newsId);
            body.put("content", content);
            body.put("ip", ip);
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }
        send("https://server.example/klmyapp-rest/comment/add", body);
    }

    /**
     * A reply to comment commentId; an empty replyId answers the comment itself.
     */
    public void reply(String commentId, String content, String replyId, String ip) {
        JSONObject body = new JSONObject();
        try {
            body.put("commentId", commentId);
            body.put("content", content);
            // JSONObject.put with a null value removes the key, so a null replyId is left out of
            // the body, while an empty string is sent as it is.
            body.put("replyId", replyId);
            body.put("ip", ip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send("https://server.example/klmyapp-rest/comment/reply", body);
    }

    /**
     * Shared POST path for comment and reply. The body goes as its toString text with a JSON utf-8
     * media type; the reply is parsed as a plain Object because only its code and msg are read.
     */
    private void send(String url, JSONObject body) {
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(url)
                .content(body.toString())
                .build()
                .execute(new ResponseCallBack<Object>(Object.class) {
                    @Override
                    public void onResponse(Response<Object> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().onCommentSent();
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }
                });
    }
}
