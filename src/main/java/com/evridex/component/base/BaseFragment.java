/*
 * Base fragment for the MVP screens. The presenter lives from onAttach to onDetach, while the view
 * is inflated and bound in onCreateView. initView then runs in onViewCreated, after binding, so
 * bound fields are ready. A single loading dialog is created lazily and shown at most once at a
 * time.
 */
package com.evridex.component.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.evridex.component.view.CustomProgressDialogBg;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter> extends Fragment implements MvpDelegate<V, P> {

    protected P presenter;

    /**
     * Created against getContext() on the first showLoadingDialog, so that call must come while
     * the fragment is attached.
     */
    private CustomProgressDialogBg loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public void showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = new CustomProgressDialogBg(getContext());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is created here, before any view exists. Presenter calls that reach the
        // view's widgets must wait until initView.
        presenter = createPresenter();
        if (null != presenter) {
            presenter.attachView(getMvpView());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        // The dialog is dismissed before the presenter is detached, so nothing is left on screen
        // once the fragment leaves its host.
        dismissLoadingDialog();
        super.onDetach();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
