/*
 * Drives three requests through one PersonnelPresenter model: loading test results by card number,
 * loading the contact list by card type, and deleting a contact. Each result or error comes back
 * through a NucleicAcidQueryContract callback. The callback forwards it to the attached
 * NucleicAcidQueryView, or drops it when getView() returns null. The delete request carries a
 * dialog and a picker popup through the model and back to the view.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.PersonnelPresenter;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.mvp.view.NucleicAcidQueryContract;
import com.ixvevik.mybapp.mvp.view.NucleicAcidQueryView;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

public class NucleicAcidPresenter extends BasePresenter<NucleicAcidQueryView> implements NucleicAcidQueryContract {
    private PersonnelPresenter model;

    public NucleicAcidPresenter() {
        model = new PersonnelPresenter(this);
    }

    @Override
    public void showNucleicAcidList(List<NucleicAcidQueryInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().showNucleicAcidList(infos);
    }

    @Override
    public void showError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showError(message);
    }

    /**
     * The dialog and popup go to the model unchanged. onDeleteSuccess hands both back, while
     * onDeleteError hands back only the dialog, together with a message.
     */
    public void deletePersonnel(String contactId, CommonDialog commonDialog, PersonnelPickerPopup popupView) {
        model.deleteContactUser(contactId, commonDialog, popupView);
    }

    public void loadPersonnel(String cardType) {
        model.loadContactUser(cardType);
    }

    public void loadNucleicAcid(String cardNo) {
        model.loadTestingResult(cardNo);
    }

    /**
     * Separate from showError above: the two callbacks reach different view methods, so keep them
     * apart when changing either.
     */
    @Override
    public void showFailure(String message) {
        if (getView() == null) {
            return;
        }
        getView().showFailure(message);
    }

    @Override
    public void showPersonnelList(List<SelectPersonnelQueryInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().showPersonnelList(infos);
    }

    @Override
    public void onDeleteSuccess(CommonDialog commonDialog, PersonnelPickerPopup popupView) {
        if (getView() == null) {
            return;
        }
        getView().onDeleteSuccess(commonDialog, popupView);
    }

    @Override
    public void onDeleteError(CommonDialog commonDialog, String message) {
        if (getView() == null) {
            return;
        }
        getView().onDeleteFailure(commonDialog, message);
    }
}
