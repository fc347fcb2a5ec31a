/*
 * Extends BaseView to receive one packing detail record, or an error message in its place.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;

public interface PackingDetailPanelView extends BaseView {
    void showPanelDetailError(String message);

    void showPanelDetail(PackingDetailInfo info);
}
