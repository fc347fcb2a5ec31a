package com.evridex.component.app;

/**
 * Description : mvp presenter基类
 */
public abstract class MvpPresenter implements IPresenter {

}
