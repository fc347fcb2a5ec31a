/*
 * PackingPanelView's four calls, list, int count, error and message, without extending BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.PackingInfo;

import java.util.List;

public interface PackingView {
    void showPackingError(String error);

    void showPackingMessage(String message);

    void showPackingCount(int count);

    void showPackingList(List<PackingInfo> list);
}
