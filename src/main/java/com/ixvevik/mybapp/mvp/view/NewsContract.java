/*
 * Display callbacks for news tabs, NewsZxInfo lists and detail objects, plus showError and
 * showFailure text. showDetailsInfo and showDetails take the same type, so the caller picks which
 * one a detail goes to.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;

import java.util.List;

/**
 * 功能 用于分离数据与展示界面的基础接口
 */

public interface NewsContract {

    void showError(String messageTips);
    
    void showTabs(List<NewsInfoTabInfo> infoTabs);
    
    void showZxNews(List<NewsZxInfo> newsZxs);
    
    void showFailure(String newTips);
    
    void showDetailsInfo(CommonNewsDetailsInfo newsDetailsInfo);
    
    void showDetails(CommonNewsDetailsInfo newsDetailsInfo);

}
