package com.evridex.component.base;

/**
 * presenter接口
 */
public interface Presenter<V extends BaseView> {

    /**
     * 建立联系
     */
    void registerView(V view);

    /**
     * 获取view
     */
    V getView();

    /**
     * 取消弱引用
     */
    void destroy();
}
