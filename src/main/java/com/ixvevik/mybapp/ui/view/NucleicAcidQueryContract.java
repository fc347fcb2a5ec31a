/*
 * Contract for a query screen with three request kinds: fetching contact users by id card,
 * deleting a contact user, and fetching testing results by patient id. INucleicAcidQueryLister
 * holds both the request methods and their result callbacks. INucleicAcidQueryView declares only
 * the result side, and each of its methods matches a lister callback by name and parameters.
 */
package com.ixvevik.mybapp.ui.view;

import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

/**
 * 核酸查询
 */
public interface NucleicAcidQueryContract {

    interface INucleicAcidQueryLister {

        void getContactUser(String idCard);

        void getContactUserSuccess(List<SelectPersonnelQueryInfo> msg);

        void getContactUserFailed(String msg);

        /**
         * The dialog and picker popup passed in here reappear in deleteContactUserSuccess, and the
         * dialog alone in deleteContactUserFailed, so the widgets that started the delete travel
         * with its outcome.
         */
        void deleteContactUser(String patientId, CommonDialog commonDialog, PersonnelPickerPopup scrollPickerPopWin);

        void deleteContactUserSuccess(CommonDialog commonDialog, PersonnelPickerPopup scrollPickerPopWin);

        void deleteContactUserFailed(CommonDialog commonDialog, String msg);

        void getTestingResult(String patientId);

        void getTestingResultSuccess(List<NucleicAcidQueryInfo> msg);

        void getTestingResultFailed(String msg);
    }

    interface INucleicAcidQueryView extends BaseView {

        void getContactUserSuccess(List<SelectPersonnelQueryInfo> msg);

        void getContactUserFailed(String msg);

        void deleteContactUserSuccess(CommonDialog commonDialog, PersonnelPickerPopup scrollPickerPopWin);

        void deleteContactUserFailed(CommonDialog commonDialog, String msg);

        void getTestingResultSuccess(List<NucleicAcidQueryInfo> msg);

        void getTestingResultFailed(String msg);
    }

}
