/*
 * Loads the user's selected apps and the full app catalogue, and saves a new selection, each
 * through EditApplicationModel. Results come back through the listener methods, which pass them
 * straight to the view.
 */
package com.ixvevik.mybapp.ui.presenter.activity;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.TabItem;
import com.ixvevik.mybapp.ui.model.EditApplicationModel;
import com.ixvevik.mybapp.ui.view.EditApplicationViewContract;

import java.util.List;

public class EditApplicationActivityPresenter extends BasePresenter<EditApplicationViewContract.IEditApplicationView>
        implements EditApplicationViewContract.EditApplicationLister {

    private EditApplicationViewContract.IEditApplicationModel model = new EditApplicationModel(this);

    /**
     * Selected apps arrive later in onSelectData, not as a return value.
     */
    public void getSelectAppInfos() {
        model.getSelectData();
    }

    public void getAllAppInfos() {
        model.getAllData();
    }

    /**
     * The list is passed on as given; completion is signalled through onSaveAppScs.
     */
    public void saveAppsUsed(List<CommonlyAppItem> listCommonlyApp) {
        model.saveAppsUsed(listCommonlyApp);
    }


    @Override
    public void onSelectData(List<CommonlyAppItem> selectResults) {
        // There is no null check here, so a view must be attached when the model answers.
        getView().onSelectData(selectResults);
    }

    @Override
    public void onAllData(List<TabItem> allDataResults) {
        getView().onAllData(allDataResults);
    }

    /**
     * Failures from every request funnel into the single view method onError, so the view cannot
     * tell which load or save failed.
     */
    @Override
    public void onDataFail(String msg) {
        getView().onError(msg);
    }

    @Override
    public void onSaveAppScs() {
        getView().onSaveAppScs();
    }
}
