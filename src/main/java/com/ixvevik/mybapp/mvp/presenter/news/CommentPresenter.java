/*
 * Talks to the comment endpoints: loads one comment, pages through its replies, and posts a new
 * reply. Each request checks getView() for null when the answer arrives, treats only the code
 * "200" as success, and reports every other outcome through a view error method; detail failures
 * use showErrorAndFinish, list failures onError, and reply failures onCommentFailed.
 */
package com.ixvevik.mybapp.mvp.presenter.news;

import android.text.TextUtils;

import com.evridex.component.base.BasePresenter;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;
import com.ixvevik.mybapp.mvp.view.CommentView;
import com.ixvevik.mybapp.util.RequestBuilders;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 评论详情Presenter：一条评论、它的回复列表和回复
 */
public class CommentPresenter extends BasePresenter<CommentView> {

    /**
     * Looks the comment up by its own id; getMsgCommentDetail goes through the same loadDetail
     * with msgId as the key instead.
     */
    public void getCommentDetail(String commentId) {
        loadDetail("commentId", commentId);
    }

    /**
     * Opened from a reply message: the server finds the comment the message points at.
     */
    public void getMsgCommentDetail(String msgId) {
        loadDetail("msgId", msgId);
    }

    /**
     * key names the one query parameter sent, so a detail request carries commentId or msgId,
     * never both; the response data is a single CommentInfoRes.ListDTO.
     */
    private void loadDetail(String key, String value) {
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/comment/detail")
                .addParams(key, value)
                .build()
                .execute(new ResponseCallBack<CommentInfoRes.ListDTO>(CommentInfoRes.ListDTO.class) {
                    @Override
                    public void onResponse(Response<CommentInfoRes.ListDTO> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // A missing or non-"200" code lands in the else branch, handing the
                        // server's msg to showErrorAndFinish.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showCommentDetail(response.getData());
                        } else {
                            getView().showErrorAndFinish(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (getView() == null) {
                            return;
                        }
                        // A transport failure ends the same way as a refused request;
                        // e.getMessage() can be null for exceptions without a message.
                        getView().showErrorAndFinish(e.getMessage());
                    }
                });
    }

    /**
     * The replies of one comment, page by page. msgId and commentType are sent along as given.
     */
    public void getCommentList(String commentId, int page, String msgId, Integer commentType) {
        // commentType + "" turns a null Integer into the text "null", so the parameter is passed
        // as "null"; a value of 2 becomes "2".
        RequestBuilders.createGetBuilder()
                .url("https://server.example/klmyapp-rest/comment/replyList/10/" + page)
                .addParams("commentId", commentId)
                .addParams("msgId", msgId)
                .addParams("commentType", commentType + "")
                .build()
                .execute(new ResponseCallBack<CommentInfoRes>(CommentInfoRes.class) {
                    @Override
                    public void onResponse(Response<CommentInfoRes> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showCommentList(response.getData());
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

    /**
     * A reply to comment commentId; an empty replyId answers the comment itself, otherwise that
     * reply.
     */
    public void addComment(String commentId, String content, String replyId, String ip) {
        // org.json's put with a null value removes the key, so a null replyId leaves replyId out
        // of the body while an empty string sends ""; the same holds for the other three fields.
        JSONObject body = new JSONObject();
        try {
            body.put("commentId", commentId);
            body.put("content", content);
            body.put("replyId", replyId);
            body.put("ip", ip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the body as a JSON string with an explicit UTF-8 charset, so non-ASCII comment
        // text is sent as such.
        RequestBuilders.createPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://server.example/klmyapp-rest/comment/reply")
                .content(body.toString())
                .build()
                .execute(new ResponseCallBack<Object>(Object.class) {
                    // The response type is Object because only code and msg are read;
                    // onCommentSuccess receives no data from the reply.
                    @Override
                    public void onResponse(Response<Object> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().onCommentSuccess();
                        } else {
                            getView().onCommentFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures reach onCommentFailed too, so the view handles both
                        // refusals and errors in one place.
                        super.onError(call, e, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().onCommentFailed(e.getMessage());
                    }
                });
    }
}
