/*
 * Adds no methods; it carries only what BaseView declares.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface LoadableView extends BaseView {
}
