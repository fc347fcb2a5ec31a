/*
 * Holds the presenter's view through a WeakReference, so the presenter never keeps an activity or
 * fragment alive.
 */
package com.evridex.component.base;

import java.lang.ref.WeakReference;

/**
 * Presenter基类
 */
public abstract class BasePresenter<V extends BaseView> {

    private WeakReference<V> viewRef;

    public void attachView(V baseView) {
        viewRef = new WeakReference<>(baseView);
    }

    public void detachView() {
        if (null != viewRef) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Returns null before attachView, after detachView, or once the view has been garbage
     * collected. Callers must check for null.
     */
    public V getView() {
        if (null == viewRef) {
            return null;
        }
        return viewRef.get();
    }

}
