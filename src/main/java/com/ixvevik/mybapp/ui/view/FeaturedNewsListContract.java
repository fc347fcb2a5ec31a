/*
 * Defines a featured news list with article details. The model pages with a row number and a last
 * file id, both strings, and fetches one article by fileId.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.NewsDetailsInfo;

import java.util.List;

public interface FeaturedNewsListContract {
    interface IFeaturedNewsListView extends BaseView {
        /**
         * 首页政务精选数据
         */
        void resultNewsChosenListSuccess(List<FrontNewsInfo> newChosenListInfo);
        /**
         * 文章详情
         */
        void resultArticleDetailSuccess(NewsDetailsInfo newsDetailsInfo);
    }

    interface IFeaturedNewsListModel {

        /**
         * 首页政务精选数据
         */
        void getFeaturedNewsList(String rowNumber, String lastFileID);

        /**
         * 文章详情
         */
        void getArticleDetail(String fileId);

    }

    /**
     * The list request is named getFeaturedNewsList, but its results come back through the
     * resultNewsChosenList callbacks. Details use NewsDetailsInfo, not the CommonNewsDetailsInfo
     * of the front page contract. Only the success callbacks have view counterparts.
     */
    interface FeaturedNewsListLister {
        /**
         * 首页政务精选数据
         */
        void resultNewsChosenListSuccess(List<FrontNewsInfo> newChosenListInfo);
        /**
         * 首页政务精选数据
         */
        void resultNewsChosenListFailed(String msg);

        /**
         * 文章详情
         */
        void resultArticleDetailSuccess(NewsDetailsInfo newsDetailsInfo);
        /**
         * 文章详情
         */
        void resultArticleDetailFailed(String msg);

    }
}
