package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsInfoTabInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;

import java.util.List;

/**
 * 功能 用于分离数据与展示界面的基础接口
 */

public interface NewsContract {

    /**
     * Two String tip callbacks, onMessageTip and onNewsTip, where NewsView3 has only onTipInfo.
     */
    void onMessageTip(String messageTips);
    
    void onInfoTabs(List<NewsInfoTabInfo> infoTabs);
    
    void onNewsZxList(List<NewsZxInfo> newsZxs);
    
    void onNewsTip(String newTips);
    
    void onCommonNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);
    
    void onExtraNewsDetails(CommonNewsDetailsInfo newsDetailsInfo);

}
