package com.ixvevik.mybapp.presenter2;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.mvp.view.LoadableView;

/**
 * 功能 继承基类
 */

public class PlaceholderPresenter extends BasePresenter<LoadableView> {
}
