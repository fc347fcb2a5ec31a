/*
 * Base activity for the MVP screens. onCreate inflates the layout from getLayoutId, makes every
 * non-text view hide the soft keyboard on touch, binds views with ButterKnife, then builds the
 * presenter and attaches getMvpView to it before calling init. onDestroy closes both dialogs and
 * detaches the presenter. It also offers one reusable loading dialog, a message dialog that is
 * replaced on each call, and helpers for starting activities.
 */
package com.evridex.component.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.evridex.component.util.ImmersiveUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.view.CustomProgressDialogBg;
import com.evridex.component.view.MessageDialog;

/**
 * Activity基类
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter> extends AppCompatActivity implements MvpDelegate<V, P> {

    /**
     * Set in onCreate from createPresenter. It stays null if the subclass returns null, so every
     * use must check.
     */
    protected P presenter;

    public Context context;

    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private CustomProgressDialogBg loadingDialog;
    private MessageDialog messageDialog;

    public void dismissMessageDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = new CustomProgressDialogBg(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * A new dialog is created for each message, and any one still visible is dismissed first.
     */
    public void showMessageDialog(String errMsg) {
        dismissMessageDialog();
        messageDialog = new MessageDialog(this, errMsg);
        messageDialog.setCanceledOnTouchOutside(false);

        // The dialog was just created and not yet shown, so this check passes every time.
        if (messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setUpUI, because the content frame's first child exists only once
        // the layout is inflated, and before ButterKnife.bind, which looks up views in it.
        setContentView(getLayoutId());
        //set up the keyboard intelligence for views which are not editText
        setUpUI(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        StatusBarUtils.setDefaultStatusBar(this);
        ButterKnife.bind(this);
        context = this;
        //create presenter
        presenter = createPresenter();
        // The view is attached before init runs, so init can already call presenter methods that
        // reach the view.
        if (null != presenter) {
            presenter.attachView(getMvpView());
        }
        init();
        // The navigation bar is hidden only when it is showing and the device is not using gesture
        // navigation.
        if (!ImmersiveUtils.isNavigationBarHidden(this) && !ImmersiveUtils.isGestureNavigation(this)) {
            ImmersiveUtils.hideNavigationBar(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed before super.onDestroy so that none is left showing on a
        // destroyed window.
        dismissLoadingDialog();
        dismissMessageDialog();
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    abstract public void init();

    abstract public int getLayoutId();

    /**
     * Walks the view tree depth first from the given root. Only EditText views keep their own
     * touch behaviour, so tapping a text field does not close the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setUpUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((view1, motionEvent) -> {
                hideKeyboard(BaseActivity.this);
                // Returning false leaves the touch event unconsumed, so clicks and scrolling on
                // the view still work.
                return false;
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setUpUI(innerView);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // If no view has focus, nothing is hidden.
        if (activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void openActivity(Class intentActivity) {
        Intent intent = new Intent(this, intentActivity);
        startActivity(intent);
    }

    public void openActivityWithBundle(Class intentActivity, Bundle bundle) {
        Intent intent = new Intent(this, intentActivity);
        // The bundle's entries become intent extras, which the target activity reads with
        // getIntent().getExtras().
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
