/*
 * Same error-or-detail pair as PackingDetailPanelView under other names, without BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.PackingDetailInfo;

public interface PackingDetailView {
    void showPackingDetailError(String message);

    void showPackingDetail(PackingDetailInfo info);
}
