/*
 * Serves the test-result query screen with three flows through NucleicAcidQueryModel: looking up
 * results by card number, listing saved contact people by card type, and deleting a contact
 * person. Every callback checks getView() for null before use. The delete flow carries the dialog
 * and picker popup through the model and back, so the view receives the same instances it passed
 * in.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.NucleicAcidQueryInfo;
import com.ixvevik.mybapp.bean.result.SelectPersonnelQueryInfo;
import com.ixvevik.mybapp.ui.model.NucleicAcidQueryModel;
import com.ixvevik.mybapp.ui.view.NucleicAcidQueryContract;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.scrollpicker.PersonnelPickerPopup;

import java.util.List;

public class NucleicAcidQueryPresenter extends BasePresenter<NucleicAcidQueryContract.INucleicAcidQueryView>
        implements NucleicAcidQueryContract.INucleicAcidQueryLister {

    private NucleicAcidQueryModel model = new NucleicAcidQueryModel(this);

    @Override
    public void getTestingResult(String cardNo) {
        // The results come back later in getTestingResultSuccess or getTestingResultFailed.
        model.getTestingResult(cardNo);
    }

    @Override
    public void getTestingResultSuccess(List<NucleicAcidQueryInfo> result) {
        if (getView() == null) {
            return;
        }
        // 获取核酸结果成功
        getView().getTestingResultSuccess(result);
    }

    @Override
    public void getTestingResultFailed(String result) {
        if (getView() == null) {
            return;
        }
        // 获取核酸结果失败
        getView().getTestingResultFailed(result);
    }

    @Override
    public void getContactUser(String cardType) {
        // The list of people arrives in getContactUserSuccess, which the view can use to fill a
        // picker.
        model.getContactUser(cardType);
    }

    @Override
    public void getContactUserSuccess(List<SelectPersonnelQueryInfo> result) {
        if (getView() == null) {
            return;
        }
        // 获取添加人员成功
        getView().getContactUserSuccess(result);
    }

    @Override
    public void getContactUserFailed(String result) {
        if (getView() == null) {
            return;
        }
        // 获取添加人员失败
        getView().getContactUserFailed(result);
    }

    @Override
    public void deleteContactUser(String contactUserId, CommonDialog commonDialog, PersonnelPickerPopup nucleicAcidScrollPickerPopWin) {
        // The dialog and popup are passed along only to be handed back in the callbacks below.
        model.deleteContactUser(contactUserId, commonDialog, nucleicAcidScrollPickerPopWin);
    }

    @Override
    public void deleteContactUserSuccess(CommonDialog commonDialog, PersonnelPickerPopup nucleicAcidScrollPickerPopWin) {
        // On success the view gets both the dialog and the picker popup.
        if (getView() == null) {
            return;
        }
        // 移除用户成功
        getView().deleteContactUserSuccess(commonDialog, nucleicAcidScrollPickerPopWin);
    }

    @Override
    public void deleteContactUserFailed(CommonDialog commonDialog, String result) {
        // On failure only the dialog comes back, together with the message, not the picker popup.
        if (getView() == null) {
            return;
        }
        // 移除用户失败
        getView().deleteContactUserFailed(commonDialog, result);
    }
}
