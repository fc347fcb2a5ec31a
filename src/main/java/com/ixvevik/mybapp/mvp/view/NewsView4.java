/*
 * Receives one news detail, a front-page news list, or an error or plain message text; no
 * BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;

import java.util.List;

public interface NewsView4 {
    void showNewsDetail(NewsDetailsInfo info);

    void showFrontNews(List<FrontNewsInfo> list);

    void showNewsError(String error);

    void showNewsMessage(String message);
}
