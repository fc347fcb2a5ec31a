/*
 * Screen callback that receives the list of common problem entries it should show.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.CommonProblemInfoRes;

import java.util.List;

/**
 * 功能 常见问题列表界面
 */

public interface ProblemListView extends BaseView {
    void showProblemList(List<CommonProblemInfoRes> list);
}
