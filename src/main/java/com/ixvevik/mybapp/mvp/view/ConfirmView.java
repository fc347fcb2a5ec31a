/*
 * Extends BaseView with a single confirm call that takes no arguments.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface ConfirmView extends BaseView {
    void confirm();
}
