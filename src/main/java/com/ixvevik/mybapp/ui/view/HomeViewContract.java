/*
 * Defines the home banner exchange: getBannerData starts the request, and the lister reports a
 * BannerListInfo list or a failure message.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.BannerListInfo;

import java.util.List;

public interface HomeViewContract {
     interface IHomeView extends BaseView {
          /**
           * 请求轮播图成功回调
           * @param bannerListInfo
           */
          void bannerDataSuccess(List<BannerListInfo> bannerListInfo);
     }


     interface IHomeModel {
          /**
           * 初始化轮播图
           */
          void getBannerData();
     }
     interface HomeLister {
          /**
           * 请求轮播图成功回调
           * @param bannerListInfo
           */
          void bannerDataSuccess(List<BannerListInfo> bannerListInfo);

          /**
           * The view has no failure method, so HomeFragmentPresenter shows this message through
           * the view's general onError.
           */
          void getDataFailed(String msg);
     }
}
