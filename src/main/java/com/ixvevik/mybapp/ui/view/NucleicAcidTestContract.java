/*
 * Contract for looking up collection info by a code: INucleicAcidTestLister declares the
 * getCollectInfo request plus its success and failure callbacks, and INucleicAcidTestView, a
 * BaseView, declares just that result pair.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.NucleicAcidTestInfo;

/**
 * 核酸检测页面
 */
public interface NucleicAcidTestContract {

    interface INucleicAcidTestLister {

        void getCollectInfo(String code);

        void getCollectInfoSuccess(NucleicAcidTestInfo msg);

        void getCollectInfoFailed(String msg);

    }

    interface INucleicAcidTestView extends BaseView {
        void getCollectInfoSuccess(NucleicAcidTestInfo msg);

        void getCollectInfoFailed(String msg);
    }
}
