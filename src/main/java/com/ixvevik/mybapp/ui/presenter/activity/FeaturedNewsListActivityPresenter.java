/*
 * Pages through featured news and fetches single article details through FeaturedNewsListModel.
 * Lists and details each go to their own view method, while both kinds of failure go to onError.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;
import com.ixvevik.mybapp.ui.model.FeaturedNewsListModel;
import com.ixvevik.mybapp.ui.view.FeaturedNewsListContract;

import java.util.List;

public class FeaturedNewsListActivityPresenter extends BasePresenter<FeaturedNewsListContract.IFeaturedNewsListView>
        implements FeaturedNewsListContract.FeaturedNewsListLister {

    private final FeaturedNewsListContract.IFeaturedNewsListModel iFeaturedNewsListModel = new FeaturedNewsListModel(this);

    /**
     * Paging state is carried in two strings, a row count and the id of the last item already
     * shown, and both go to the model untouched.
     */
    public void getFeaturedNewsList(String rowNumber, String lastFileID) {
        iFeaturedNewsListModel.getFeaturedNewsList(rowNumber, lastFileID);
    }

    /**
     * The detail arrives later in resultArticleDetailSuccess.
     */
    public void getArticleDetail(String aid) {
        iFeaturedNewsListModel.getArticleDetail(aid);
    }

    @Override
    public void resultNewsChosenListSuccess(List<FrontNewsInfo> frontPageListInfo) {
        getView().resultNewsChosenListSuccess(frontPageListInfo);
    }

    @Override
    public void resultNewsChosenListFailed(String result) {
        // List and detail failures share onError, so the message is the only way to tell them
        // apart.
        getView().onError(result);
    }

    @Override
    public void resultArticleDetailSuccess(NewsDetailsInfo newsDetailsInfo) {
        getView().resultArticleDetailSuccess(newsDetailsInfo);
    }

    @Override
    public void resultArticleDetailFailed(String s) {
        getView().onError(s);
    }
}
