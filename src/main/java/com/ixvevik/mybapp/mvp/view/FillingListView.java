/*
 * Receives the rows of one page of filed cases from FillingListPresenter; the list can be null.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.FillingListInfo;

import java.util.List;

/**
 * 功能 12345诉求进度列表界面
 */

public interface FillingListView extends BaseView {
    void showList(List<FillingListInfo.InfoListDTO> list);
}
