/*
 * Result callbacks for the nucleic acid query screen, with no BaseView supertype: personnel lists,
 * result lists and text failures. The delete callbacks carry the CommonDialog involved, and on
 * success also the PersonnelPickerPopup, so the receiver gets back the widgets tied to that
 * delete.
 */
package com.ixvevik.mybapp.mvp.view;

import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

/**
 * 功能 核酸查询抽象接口
 */

public interface NucleicAcidQueryContract {

    /**
     * Same six methods as NucleicAcidQueryView, without BaseView as a supertype.
     */
    void showPersonnelList(List<SelectPersonnelQueryInfo> personnelQuery);

    void onDeleteError(CommonDialog dialog, String message);

    void onDeleteSuccess(CommonDialog dialog, PersonnelPickerPopup personnelPicker);

    void showFailure(String message);

    void showNucleicAcidList(List<NucleicAcidQueryInfo> nucleicAcidQuery);

    void showError(String message);
}
