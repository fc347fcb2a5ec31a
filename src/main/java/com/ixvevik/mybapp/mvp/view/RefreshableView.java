/*
 * Extends BaseView with one argument-free call that asks for a refresh.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface RefreshableView extends BaseView {
    void refresh();
}
