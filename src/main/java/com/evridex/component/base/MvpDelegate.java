/*
 * Binds a screen to its presenter: it supplies the view and builds the presenter.
 */
package com.evridex.component.base;

/**
 * MVP
 */
public interface MvpDelegate<V extends BaseView, P extends BasePresenter> {

    V getMvpView();

    /**
     * May return null. The base classes then skip attaching.
     */
    P createPresenter();
}
