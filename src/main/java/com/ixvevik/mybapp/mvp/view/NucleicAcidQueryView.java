/*
 * View for the nucleic acid query screen, extending BaseView: receives personnel lists, result
 * lists and text failures. Delete outcomes carry the CommonDialog involved, and success also
 * carries the PersonnelPickerPopup, so the view gets back the widgets tied to that delete.
 */
package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

/**
 * 功能 核酸查询界面交互接口的定义
 */

public interface NucleicAcidQueryView extends BaseView {
    /**
     * Same six methods as NucleicAcidQueryContract, plus BaseView as a supertype.
     */
    void showPersonnelList(List<SelectPersonnelQueryInfo> personnelQuery);

    /**
     * Named onDeleteFailure here, while the matching method in NucleicAcidQueryContract is
     * onDeleteError.
     */
    void onDeleteFailure(CommonDialog dialog, String message);

    void onDeleteSuccess(CommonDialog dialog, PersonnelPickerPopup personnelPicker);

    void showFailure(String message);

    void showNucleicAcidList(List<NucleicAcidQueryInfo> nucleicAcidQuery);

    void showError(String message);
}
