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
     * Same six methods as NucleicAcidQueryView, without IView as a supertype.
     */
    void onPersonnelList(List<SelectPersonnelQueryInfo> personnelQuery);

    /**
     * Hands over the CommonDialog object along with the date String, so callbacks work with UI
     * objects.
     */
    void onDatePicked(CommonDialog dialog, String currentDate);

    void onPersonnelPicked(CommonDialog dialog, PersonnelPickerPopup personnelPicker);

    void onPersonnelName(String name);

    void onNucleicAcidResults(List<NucleicAcidQueryInfo> nucleicAcidQuery);

    void onNucleicAcidTip(String nucleicAcidContent);
}
