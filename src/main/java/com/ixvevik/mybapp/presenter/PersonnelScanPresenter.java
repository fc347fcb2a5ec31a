/*
 * The TubeRepository model is built around this presenter, so its replies land in the TubeView
 * methods. Each reply is forwarded to the PersonnelInfoScanCodeView unless getView() returns null.
 * Personnel results become onPackInfoLoaded and Hscydj results become onHscydjLoaded. showError
 * goes to the view's showMessage, while showFailure keeps its name.
 */
package com.ixvevik.mybapp.presenter;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.api.TubeRepository;
import com.ixvevik.mybapp.bean.result.HscydjInfo;
import com.ixvevik.mybapp.bean.result.PersonnelInfoScanCodeInfo;
import com.ixvevik.mybapp.mvp.view.PersonnelInfoScanCodeView;
import com.ixvevik.mybapp.mvp.view.TubeView;

import java.util.List;

/**
 * Two requests share one model: load passes a tube code, loadTubeInfo a pack number; results
 * return through four TubeView callbacks.
 */
public class PersonnelScanPresenter extends BasePresenter<PersonnelInfoScanCodeView> implements TubeView {
    private TubeRepository model;

    public PersonnelScanPresenter() {
        model = new TubeRepository(this);
    }

    @Override
    public void showPersonnelList(List<PersonnelInfoScanCodeInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().onPackInfoLoaded(infos);
    }

    @Override
    public void showHscydjList(List<HscydjInfo> infos) {
        if (getView() == null) {
            return;
        }
        getView().onHscydjLoaded(infos);
    }

    @Override
    public void showError(String message) {
        if (getView() == null) {
            return;
        }
        getView().showMessage(message);
    }

    @Override
    public void showFailure(String message) {
        if (getView() == null) {
            return;
        }
        getView().showFailure(message);
    }

    /**
     * The tube code is passed to the model's loadHscydjByPerson exactly as given.
     */
    public void load(String tubeCode) {
        model.loadHscydjByPerson(tubeCode);
    }

    public void loadTubeInfo(String packNo) {
        model.loadTubeInfo(packNo);

    }
}
