/*
 * Contract for binding tube codes: bindTubeCode takes all tube ids in one string, and its outcome
 * reaches the lister and the view through the same success and failure-message callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 绑定样本码
 */
public interface PackingAddSamplingTubeContract {

    interface IPackingAddSamplingTubeModel {

        void bindTubeCode(String tubeIds);
    }

    interface IPackingAddSamplingTubeLister {
        void bindTubeCodeSuccess();

        void bindTubeCodeFailed(String msg);
    }

    interface IPackingAddSamplingTubeView extends BaseView {
        void bindTubeCodeSuccess();
        void bindTubeCodeFailed(String msg);
    }
}
