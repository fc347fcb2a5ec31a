package com.ixvevik.mybapp.mvp.view;

/**
 * 功能 标记接口
 */

public interface ViewMarker {
}
