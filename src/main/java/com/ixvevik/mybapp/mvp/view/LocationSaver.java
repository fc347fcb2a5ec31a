/*
 * Declares a single no-argument action that saves location.
 */
package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 位置信息抽象方法
 */

public interface LocationSaver {
    void saveLocation();
}
