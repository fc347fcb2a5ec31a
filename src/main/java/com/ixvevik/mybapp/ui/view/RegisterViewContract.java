/*
 * Contract for registration: the lister declares register, taking an id card type and number,
 * together with callbacks for its outcome and for a nationality dictionary load, and the view
 * declares those four callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.NationalityInfo;

import java.util.List;

/**
 * 注册
 */
public interface RegisterViewContract {

    interface RegisterLister {
        void register(Integer idCardType, String idCard);
        void getDictFailed(String msg);
        void getDictSuccess(List<NationalityInfo> msg);
        void registerSuccess();
        void registerFailed(String msg);
    }

    interface IRegisterView extends BaseView {
        void getDictFailed(String msg);
        void getDictSuccess(List<NationalityInfo> msg);
        void registerSuccess();
        void registerFailed(String msg);
    }
}
