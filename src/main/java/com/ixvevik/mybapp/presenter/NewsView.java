/*
 * Loads a page of front news and single articles through a NewsRepository held as a ToastView. It
 * then shows the list, opens the detail, or reports an error on the attached NewsListView. Errors
 * and plain messages both end in the view's onError. No callback checks for an attached view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.NewsRepository;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;
import com.ixvevik.mybapp.mvp.view.NewsListView;
import com.ixvevik.mybapp.mvp.view.NewsView4;
import com.ixvevik.mybapp.mvp.view.ToastView;

import java.util.List;

public class NewsView extends BasePresenter<NewsListView> implements NewsView4 {
    private final ToastView helper = new NewsRepository(this);

    @Override
    public void showNewsDetail(NewsDetailsInfo info) {
        // A detail result opens the article on the view and does not change the list.
        getView().openNewsDetail(info);
    }

    /**
     * rowNumber and lastFileID are both Strings, so keep their order.
     */
    public void queryNews(String rowNumber, String lastFileID) {
        helper.loadNewsList(rowNumber, lastFileID);
    }

    @Override
    public void showFrontNews(List<FrontNewsInfo> list) {
        getView().showNewsList(list);
    }

    @Override
    public void showNewsError(String message) {
        getView().onError(message);
    }

    @Override
    public void showNewsMessage(String message) {
        getView().onError(message);
    }

    public void queryNewsDetail(String id) {
        helper.loadArticleDetail(id);
    }
}
