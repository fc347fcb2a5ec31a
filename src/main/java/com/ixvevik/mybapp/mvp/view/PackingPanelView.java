/*
 * Extends BaseView to receive packing results: a list, a count as a primitive int that is never
 * null, or an error or message text.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.PackingInfo;

import java.util.List;

public interface PackingPanelView extends BaseView {
    void showPanelPackingError(String error);

    void showPanelPackingMessage(String message);

    void showPanelPackingCount(int count);

    void showPanelPackingList(List<PackingInfo> list);
}
