/*
 * Extends BaseView to receive either a list of HscydjInfo items or an error text.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.HscydjInfo;

import java.util.List;

public interface HscydjPanelView extends BaseView {
    void showPanelHscydjList(List<HscydjInfo> list);

    void showPanelHscydjError(String error);
}
