package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;

/**
 * 功能 评论详情与回复列表界面
 */

public interface CommentView extends BaseView {
    /**
     * The comment itself could not be loaded, so the screen has nothing to show.
     */
    void showErrorAndFinish(String msg);

    void showCommentDetail(CommentInfoRes.ListDTO listDTO);

    void showCommentList(CommentInfoRes dto);

    void onCommentSuccess();

    void onCommentFailed(String msg);
}
