/*
 * Contract for fetching a QR code by flow id and name: the lister declares getCjmQRCode and its
 * two callbacks, both carrying a string, and the view declares the callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 获取二维码
 */
public interface ResidentsInfoRegisterCodeContract {
    interface IResidentsInfoRegisterCodeLister {
        void getCjmQRCode(String flowId,String name);
        void getCjmQRCodeSuccess(String msg);
        void getCjmQRCodeFailed(String msg);
    }

    interface IResidentsInfoRegisterCodeView extends BaseView {
        void getCjmQRCodeSuccess(String msg);
        void getCjmQRCodeFailed(String msg);
    }
}
