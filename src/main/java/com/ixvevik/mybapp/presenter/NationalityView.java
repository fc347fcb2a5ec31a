/*
 * Loads the nationality list and submits a registration in one of two forms through a
 * RegisterRepository, then passes the list, the success or the error to the attached RegisterView.
 * register sends a JSONObject of fields with one photo, and submitRegister sends a RegisterInfo
 * with front and back photos. Both report back through onRegisterSuccess or showRegisterError.
 * Every callback does nothing when no view is attached.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.RegisterRepository;
import com.ixvevik.mybapp.bean.requst.RegisterInfo;
import com.ixvevik.mybapp.bean.result.NationalityInfo;
import com.ixvevik.mybapp.mvp.view.RegisterContract;
import com.ixvevik.mybapp.mvp.view.RegisterView;

import java.util.List;

import org.json.JSONObject;

public class NationalityView extends BasePresenter<RegisterView> implements RegisterContract {
    private final RegisterRepository helper = new RegisterRepository(this);

    @Override
    public void showNationalityError(String message) {
        if (getView() == null) {
            return;
        }
        // Nationality errors reach the view as a tip through showTip, not through
        // onRegisterFailed, so a failed list load stays separate from a failed registration.
        getView().showTip(message);
    }

    public void register(Integer userId, JSONObject params, String photo) {
        helper.registerWithPhoto(userId, params, photo);
    }

    @Override
    public void onRegisterSuccess() {
        if (getView() == null) {
            return;
        }
        getView().onRegisterSuccess();
    }

    @Override
    public void showRegisterError(String message) {
        if (getView() == null) {
            return;
        }
        getView().onRegisterFailed(message);
    }

    @Override
    public void showNationalityList(List<NationalityInfo> list) {
        if (getView() == null) {
            return;
        }
        getView().onNationalityList(list);
    }

    public void loadNationality() {
        helper.loadNationalityList();
    }

    public void submitRegister(Integer userId, RegisterInfo registerInfo, String photoFront, String photoBack) {
        // photoFront comes before photoBack. Both are Strings, so swapping them still compiles.
        helper.registerWithLicense(userId, registerInfo, photoFront, photoBack);
    }
}
