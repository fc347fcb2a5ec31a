package com.ixvevik.mybapp.mvp.view;

import com.evridex.component.base.IView;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

/**
 * 功能 核酸查询界面交互接口的定义
 */

public interface NucleicAcidQueryView extends IView {
    /**
     * Same six methods as NucleicAcidQueryContract, plus IView as a supertype.
     */
    void onPersonnelList(List<SelectPersonnelQueryInfo> personnelQuery);

    void onDatePicked(CommonDialog dialog, String currentDate);

    /**
     * Receives the dialog and picker objects themselves, so the view can work with them directly.
     */
    void onPersonnelPicked(CommonDialog dialog, PersonnelPickerPopup personnelPicker);

    void onPersonnelName(String name);

    void onNucleicAcidResults(List<NucleicAcidQueryInfo> nucleicAcidQuery);

    void onNucleicAcidTip(String nucleicAcidContent);
}
