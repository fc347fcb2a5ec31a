/*
 * Contract for a paged pack list query: the lister declares the request, with its paging and
 * filter values as strings, and the callbacks for a PackingListQueryInfo list or a failure
 * message; the view declares just those callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.PackingListQueryInfo;

import java.util.List;

/**
 * 打包清单查询
 */
public interface PackingListQueryContract {

    interface IPackingListQueryLister {

        void getPackInfoByPage(String pageNum, String pageSize, String packCode, String applyType, String companyName);
        void getPackInfoByPageSuccess(List<PackingListQueryInfo> msg);
        void getPackInfoByPageFailed(String msg);
    }

    interface IPackingListQueryView extends BaseView {
        void getPackInfoByPageSuccess(List<PackingListQueryInfo> msg);
        void getPackInfoByPageFailed(String msg);
    }
}
