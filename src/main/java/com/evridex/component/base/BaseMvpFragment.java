/*
 * Base fragment for the MVP screens. The presenter is created and given the view in onAttach, and
 * the subclass layout is inflated and bound in onCreateView. init runs from onViewCreated, once
 * bound views exist. onDetach dismisses the progress dialog and detaches the presenter.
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

/**
 * Description:fragment基类
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter> extends Fragment implements BaseMvp<V, P> {

    protected P presenter;

    private CustomProgressDialogBg mProgressDialog;

    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // 创建presenter
        presenter = createPresenter();
        // A null presenter is allowed; attach and detach are then both skipped.
        if (presenter != null) {
            // 关联presenter
            presenter.attachView(getMvpView());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the layout is returned unattached for the fragment host to
        // add.
        View view = inflater.inflate(getLayoutId(), null);

        // 绑定控件
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after ButterKnife has bound the fields, so init can use the views.
        init();
    }

    /**
     * 初始化布局方法，要使用控件时，就执行该方法
     */
    public abstract void init();

    /**
     * 获取layout的resid
     *
     * @return layout resid
     */
    public abstract int getLayoutId();

    public void showMyDialog() {
        if (mProgressDialog == null) {
            // Built with getContext, so this must be called while the fragment is attached; after
            // that the dialog is reused.
            mProgressDialog = new CustomProgressDialogBg(getContext());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void closeMyDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        closeMyDialog();
        super.onDetach();

        if (presenter != null) {
            presenter.detachView();
        }
    }
}
