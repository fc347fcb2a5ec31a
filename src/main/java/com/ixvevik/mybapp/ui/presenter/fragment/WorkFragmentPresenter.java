/*
 * Binds an IWorkView to BasePresenter without adding any requests or callbacks of its own.
 */
package com.ixvevik.mybapp.ui.presenter.fragment;

import com.evridex.component.base.BasePresenter;
import com.ixvevik.mybapp.ui.view.WorkViewContract;

public class WorkFragmentPresenter extends BasePresenter<WorkViewContract.IWorkView> {
}
