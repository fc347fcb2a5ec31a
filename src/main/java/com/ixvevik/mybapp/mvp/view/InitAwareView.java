/*
 * InitView's initialize and init-error pair, here extending BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

public interface InitAwareView extends BaseView {
    void initialize();

    void showInitError(String error);
}
