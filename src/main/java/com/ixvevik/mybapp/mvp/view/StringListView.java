package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;

import java.util.List;

/**
 * 功能 通用字符串列表显示
 */

public interface StringListView extends IView {

    /**
     * Carries no data; the list arrives separately through onListDetails.
     */
    void onFinished();

    void onListDetails(List<String> listDetails);
}
