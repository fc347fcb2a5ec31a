/*
 * Base activity for the MVP screens that ties the layout, view binding, presenter and helper
 * dialogs to the activity lifecycle. onCreate sets the subclass layout and makes touches outside
 * text fields hide the soft keyboard. It then binds views, creates the presenter, attaches the
 * view and calls init, so init can use both the bound views and the presenter. onDestroy dismisses
 * both dialogs and detaches the presenter. Subclasses supply the layout id, init, createPresenter
 * and getMvpView.
 */
package com.evridex.component.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.evridex.component.util.NetworkUtils;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.view.MessageDialog;
import com.evridex.component.view.CustomProgressDialogBg;

/**
 * Description:activity基类
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter> extends AppCompatActivity implements BaseMvp<V, P> {

    protected P presenter;
    private MessageDialog mCommonProgressDialog;
    private String mCommonDialogContent;
    private CustomProgressDialogBg mProgressDialog;

    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the content lookup below, which expects the layout's root at index
        // 0 of android.R.id.content.
        this.setContentView(getLayoutId());
        // 给没焦点的支持软件盘，点击隐藏键盘功能
        ViewGroup mFrameLayoutContent = findViewById(android.R.id.content); // 获得该主内容layout
        View subView = mFrameLayoutContent.getChildAt(0); // 获得该主内容layout的唯一子layout
        setUpUI(subView);

        StatusBarUtils.setDefaultStatusBar(this);

        // 绑定控件
        ButterKnife.bind(this);

        mContext = this;

        // 创建presenter
        presenter = createPresenter();
        // createPresenter may return null; then no view is attached and the detach in onDestroy is
        // skipped.
        if (presenter != null) {
            // 关联presenter
            presenter.attachView(getMvpView());
        }

        init();

        // When neither mobile data nor Wi-Fi is connected, the work is handed to
        // NetworkUtils.setNetworkMethod.
        if (!NetworkUtils.isMobileConnected(this) && !NetworkUtils.isWifiConnected(this)) {
            NetworkUtils.setNetworkMethod(this);
        }
    }

    /**
     * 初始化成员的方法
     */
    public abstract void init();

    /**
     * 获取layout的resId
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, while the window still exists.
        closeMyDialog();
        closeCommonDialog();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public void showMyDialog() {
        // The progress dialog is built once and reused, and show is skipped if it is already
        // visible, so repeated calls do not stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialogBg(this);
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

    /**
     * 显示带文字提示框，重复调用不会重复显示
     */
    public void showCommonDialog(String content) {
        // Example: showing "Saving" twice reuses the visible dialog, while showing "Saving" and
        // then "Done" dismisses the first dialog and builds a new one.
        if (mCommonProgressDialog != null && !TextUtils.equals(mCommonDialogContent, content)) {
            if (mCommonProgressDialog.isShowing()) {
                mCommonProgressDialog.dismiss();
            }
            mCommonProgressDialog = null;
        }
        if (mCommonProgressDialog == null) {
            // The dialog is rebuilt whenever the text differs from the text it was built with.
            mCommonProgressDialog = new MessageDialog(this, content);
            mCommonDialogContent = content;
            mCommonProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (mCommonProgressDialog != null && !mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.show();
        }
    }

    /**
     * 关闭带文字提示框
     */
    public void closeCommonDialog() {
        if (mCommonProgressDialog != null && mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.dismiss();
        }
    }

    public void setUpUI(View view) {
        // EditText views get no listener, so touching a text field does not hide the keyboard it
        // needs.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(BaseMvpActivity.this);
                // Returning false leaves the touch unconsumed, so the view's own click and scroll
                // handling still run.
                return false;
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                // Recursion reaches nested containers; views added after onCreate get no listener.
                setUpUI(innerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void startClass(Class classM) {

        Intent intent = new Intent(this, classM);
        startActivity(intent);
    }

    public void startClass(Class classM, Bundle bundle) {

        Intent intent = new Intent(this, classM);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
