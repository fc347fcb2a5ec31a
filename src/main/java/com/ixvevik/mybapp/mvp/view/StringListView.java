/*
 * View receiving a plain String list of apps and a signal that suggestions were submitted.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;

import java.util.List;

/**
 * 功能 通用字符串列表显示
 */

public interface StringListView extends BaseView {

    void onSubmitSuggestions();

    void showAppList(List<String> listDetails);
}
