/*
 * Callbacks through which CommentPresenter2 delivers a page of comments and confirms a sent
 * comment or reply.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;

/**
 * 功能 资讯评论列表界面
 */

public interface CommentView2 extends BaseView {
    void onCommentsLoaded(CommentInfoRes comments);

    void onCommentSent();
}
