/*
 * Same query list-or-error pair as PackingQueryPanelView, without extending BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;

import java.util.List;

public interface PackingQueryView {
    void showPackingQueryList(List<PackingListQueryInfo> list);

    void showPackingQueryError(String message);
}
