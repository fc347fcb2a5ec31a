/*
 * Contract for a packing list screen: the lister declares a paged PackingInfo fetch and a
 * pack-code release, each with success and failure callbacks, and the view mirrors those four
 * callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.PackingInfo;

import java.util.List;

/**
 * 打包装箱页面
 */
public interface PackingContract {

    interface IPackingLister {

        void getHszxmByPage();
        void getHszxmByPageSuccess(List<PackingInfo> msg);
        void getHszxmByPageFailed(String msg);

        /**
         * position returns unchanged in relievePackCodeSuccess, so a success can be matched to the
         * entry it was called for; the failure callback carries only a message.
         */
        void relievePackCode(String packCode, int position);

        void relievePackCodeSuccess(int position);

        void relievePackCodeFailed(String msg);
    }

    interface IPackingView extends BaseView {
        void getHszxmByPageSuccess(List<PackingInfo> msg);
        void getHszxmByPageFailed(String msg);
        void relievePackCodeSuccess(int position);
        void relievePackCodeFailed(String msg);
    }
}
