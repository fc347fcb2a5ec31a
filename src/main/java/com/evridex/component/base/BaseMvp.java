package com.evridex.component.base;

/**
 * MVP接口
 */
public interface BaseMvp<V extends BaseView, P extends BasePresenter> {

    // 获得view
    V getMvpView();

    // 创建presenter
    P createPresenter();
}
