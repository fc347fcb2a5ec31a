/*
 * Extends BaseView to receive the list from a packing list query, or an error message instead.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;

import java.util.List;

public interface PackingQueryPanelView extends BaseView {
    void showQueryPackingList(List<PackingListQueryInfo> list);

    void showQueryPackingError(String message);
}
