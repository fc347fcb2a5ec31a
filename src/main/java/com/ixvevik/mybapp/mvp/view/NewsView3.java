package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;

import java.util.List;

/**
 * 功能 新闻发布获取的界面接口分离
 */

public interface NewsView3 extends IView {

    /**
     * Has only one tip callback, where NewsContract splits tips into onMessageTip and onNewsTip.
     */
    void onTipInfo(String tipInfo);

    void onInfoTabs(List<NewsInfoTabInfo> infoTabs);

    void onNewsZxList(List<NewsZxInfo> newsZxs);

    /**
     * Both details callbacks take the same CommonNewsDetailsInfo type.
     */
    void onCommonNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);

    void onExtraNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);
}
