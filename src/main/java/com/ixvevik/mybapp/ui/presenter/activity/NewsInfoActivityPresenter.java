/*
 * Drives the news screen through NewsInfoModel: loading the category tabs, front-page news pages,
 * per-category news pages and single article details. The model gets this presenter at
 * construction, and each kind of list comes back through its own listener method, which passes it
 * on to the view.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.ui.model.NewsInfoModel;
import com.ixvevik.mybapp.ui.view.NewsInfoViewContract;

import java.util.List;

public class NewsInfoActivityPresenter extends BasePresenter<NewsInfoViewContract.NewsInfoView>
        implements NewsInfoViewContract.NewsInfoLister {

    private final NewsInfoViewContract.NewsInfoModel newsInfoModel = new NewsInfoModel(this);

    /**
     * Tab categories arrive later in getDateSuccess.
     */
    public void getTabData() {
        newsInfoModel.getTabData();
    }

    public void getArticleDetail(String aid) {
        newsInfoModel.getArticleDetail(aid);
    }

    /**
     * Same paging pair as the featured list, a row count and the last item's id, both as strings.
     */
    public void getFrontNewsList(String rowNumber, String lastFileID) {
        newsInfoModel.getFrontNewsList(rowNumber, lastFileID);
    }

    public void getZxNewsList(String appType,String newsKindId, String pageNo, String pageNum) {
        // The category page request goes to the model's getListData; its results come back in
        // getDateSuccessList.
        newsInfoModel.getListData(appType,newsKindId, pageNo, pageNum);
    }


    @Override
    public void resultFailed(String result) {
        getView().resultSuccess(result);
    }

    @Override
    public void getDateSuccess(List<NewsInfoTabInfo> result) {
        // Passes the tab category list to the view as received.
        getView().getDateSuccess(result);
    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void resultFrontNewsListSuccess(List<FrontNewsInfo> commonFrontInfo) {
        getView().resultFrontNewsListSuccess(commonFrontInfo);
    }

    @Override
    public void getDateSuccessList(List<NewsZxInfo> result) {
        // Per-category news items go to a view method separate from the front-page list.
        getView().getDateSuccessList(result);
    }


}
