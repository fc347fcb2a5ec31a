/*
 * Receives the case detail loaded by FillingDetailsPresenter; failures arrive through BaseView's
 * onError.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.FillingDetailsRes;

/**
 * 功能 12345诉求详情界面
 */

public interface FillingDetailsView extends BaseView {
    void showDetails(FillingDetailsRes res);
}
