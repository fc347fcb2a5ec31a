/*
 * Contract for MVP views: presenters report failures through onError with a message.
 */
package com.evridex.component.base;

/**
 * View基类
 */
public interface BaseView {

    void onError(String errMsg);
}
