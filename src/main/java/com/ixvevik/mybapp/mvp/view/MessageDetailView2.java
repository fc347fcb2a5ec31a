/*
 * Extends BaseView to receive one message detail result or an error message text.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;

public interface MessageDetailView2 extends BaseView {
    void showMsgDetail(MsgDetailsRes response);

    void showMsgError(String message);
}
