/*
 * Contract for adding a person by patient id: addPersonnel ends in a success with no payload or a
 * failure message, and the lister and view declare that same pair of callbacks.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;

/**
 * 添加就诊人
 */
public interface NucleicAcidQueryAddPersonnelContract {

    interface IAddPersonnelModel {
        void addPersonnel(String patientId);
    }

    interface IAddPersonnelLister {
        void onAddPersonnelSuccess();

        void onAddPersonnelFailed(String msg);
    }

    interface IAddPersonnelView extends BaseView {
        void onAddPersonnelSuccess();

        void onAddPersonnelFailed(String msg);
    }
}
