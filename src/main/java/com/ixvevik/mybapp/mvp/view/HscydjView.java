/*
 * Same list-or-error pair as HscydjPanelView under shorter names, without extending BaseView.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.HscydjInfo;

import java.util.List;

public interface HscydjView {
    void showHscydjList(List<HscydjInfo> list);

    void showHscydjError(String error);
}
