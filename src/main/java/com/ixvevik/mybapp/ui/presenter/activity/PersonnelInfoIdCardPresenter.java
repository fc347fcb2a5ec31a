/*
 * Relays a per-person lookup keyed by a card number between the screen and
 * PersonnelInfoIdCardModel. getHscydjByPerson hands the number to the model. The model's success
 * or failure result comes back through the two callbacks, which forward it to the view.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.ui.model.PersonnelInfoIdCardModel;
import com.ixvevik.mybapp.ui.view.PersonnelInfoIdCardContract;

import java.util.List;

public class PersonnelInfoIdCardPresenter
        extends BasePresenter<PersonnelInfoIdCardContract.IPersonnelInfoIdCardView>
        implements PersonnelInfoIdCardContract.IPersonnelInfoIdCardLister {
    /**
     * Built with the presenter itself, so the model can report its results through the listener
     * callbacks below.
     */
    private PersonnelInfoIdCardModel model = new PersonnelInfoIdCardModel(this);

    @Override
    public void getHscydjByPerson(String cardNo) {
        model.getHscydjByPerson(cardNo);
    }

    @Override
    public void getHscydjByPersonSuccess(List<HscydjInfo> info) {
        // A result that arrives after the view has detached is discarded instead of being sent to
        // a null view.
        if (getView() == null) {
            return;
        }
        getView().getHscydjByPersonSuccess(info);
    }

    @Override
    public void getHscydjByPersonFailed(String msg) {
        if (getView() == null) {
            return;
        }
        getView().getHscydjByPersonFailed(msg);
    }
}
