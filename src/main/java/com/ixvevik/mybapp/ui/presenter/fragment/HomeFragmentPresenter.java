/*
 * Forwards the home banner request to a HomeModel, which reports back to this presenter as its
 * HomeLister. The BannerListInfo list is then passed to the view on success, or the message is
 * passed to the view's onError on failure.
 */
package com.ixvevik.mybapp.ui.presenter.fragment;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.BannerListInfo;
import com.ixvevik.mybapp.ui.model.HomeModel;
import com.ixvevik.mybapp.ui.view.HomeViewContract;

import java.util.List;

public class HomeFragmentPresenter extends BasePresenter<HomeViewContract.IHomeView> implements HomeViewContract.HomeLister{

    private final HomeViewContract.IHomeModel model = new HomeModel(this);

    /**
     * 初始化轮播图
     */
    public void initBannerData() {
        model.getBannerData();
    }

    @Override
    public void bannerDataSuccess(List<BannerListInfo> bannerListInfo) {
        getView().bannerDataSuccess(bannerListInfo);
    }

    @Override
    public void getDataFailed(String msg) {
        getView().onError(msg);
    }
}
