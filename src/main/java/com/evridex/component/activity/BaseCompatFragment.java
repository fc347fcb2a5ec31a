/*
 * Base fragment that passes its own lifecycle events on to a presenter, which MvpManager looks up
 * for this fragment, handing it the host activity. Each callback calls super first and skips the
 * presenter when no presenter is found. It also saves whether the fragment was hidden and
 * re-applies that state when the fragment is recreated. It owns a progress dialog that subclasses
 * open and close, and it dismisses that dialog and unbinds the fragment from MvpManager in
 * onDestroy.
 */
package com.evridex.component.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evridex.component.app.MvpManager;
import com.evridex.component.app.MvpPresenter;
import com.evridex.component.logger.Logger2;
import com.evridex.component.view.CustomProgressDialogBg;

/**
 * 描述：Fragment基类
 */
public class BaseCompatFragment extends Fragment {
    /**
     * Bundle key for the hidden flag: onSaveInstanceState writes isHidden() under it and onCreate
     * reads it back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Created on the first showMyDialog call, then reused on later calls.
     */
    private CustomProgressDialogBg mProgressDialog;
    /**
     * Set in onAttach, so it stays null until the fragment is attached.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivityCreated(getActivity(), savedInstanceState);
        }
        Logger2.e("onActivityCreated---------" + getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, so there is no earlier visibility to restore;
        // getBoolean returns false for a missing key, which shows the fragment.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Re-applies the saved state with a committed transaction, so a fragment that was
            // hidden before recreation is hidden again.
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivitySaveInstanceState(getActivity(), outState);
        }
    }

    public void showMyDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialogBg(getContext());
            // Taps outside the dialog will not close it; only closeMyDialog or onDestroy does.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // A second call while the dialog is already showing does nothing.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void closeMyDialog() {
        // The null check lets this run safely before any dialog has been created.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivityStarted(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivityResumed(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivityPaused(getActivity());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivityStopped(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed whether or not it is showing, so the dialog does not outlive the fragment.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        MvpPresenter findPresenter = MvpManager.findPresenter(this);
        if (findPresenter != null) {
            findPresenter.onActivityDestroyed(getActivity());
        }
        // Runs after the presenter has received onActivityDestroyed.
        MvpManager.unbindFragment(this);
        Logger2.e("onActivityDestroyed---------" + getClass().getName());
    }

}
