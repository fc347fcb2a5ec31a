/*
 * Contract for a pack's detail: IPackingDetailModel requests it by packCode, and the lister and
 * view both receive either one PackingDetailInfo or a failure message.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.PackingDetailInfo;

/**
 * 打包明细
 */
public interface PackingDetailContract {

    interface IPackingDetailModel {

        void getPackInfoDetail(String packCode);
    }

    interface IPackingDetailLister {
        void getPackInfoDetailSuccess(PackingDetailInfo msg);

        void getPackInfoDetailFailed(String msg);
    }

    interface IPackingDetailView extends BaseView {
        void getPackInfoDetailSuccess(PackingDetailInfo msg);
        void getPackInfoDetailFailed(String msg);
    }
}
