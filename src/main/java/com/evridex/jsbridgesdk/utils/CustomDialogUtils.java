/*
 * Keeps one progress dialog at a time: showMyDialog closes whatever dialog it holds, builds a new
 * CustomProgressDialog for the given context and shows it with the bean's text and icon flag, and
 * closeMyDialog dismisses it if it is showing.
 */
package com.evridex.jsbridgesdk.utils;

import android.app.Dialog;
import android.content.Context;

import com.evridex.jsbridgesdk.bean.CustomBean;
import com.evridex.jsbridgesdk.weight.CustomProgressDialog;

public class CustomDialogUtils {

    private static CustomDialogUtils customDialogUtils;
    private CustomProgressDialog mProgressDialog;

    /**
     * Created lazily on first call; the second null check inside the lock stops two threads from
     * both creating an instance.
     */
    public static CustomDialogUtils getInstance() {
        if (customDialogUtils == null) {
            //保证异步处理安全操作
            synchronized (SystemManager.class) {
                if (customDialogUtils == null) {
                    customDialogUtils = new CustomDialogUtils();
                }
            }
        }
        return customDialogUtils;
    }

    /**
     * 关闭对话框
     */
    public void closeMyDialog() {
        Dialog dialog = mProgressDialog;
        // Does nothing when no dialog was ever shown or it is already hidden; the reference is
        // kept after dismissing.
        if (dialog != null && dialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示对话框
     */
    public void showMyDialog(Context context, CustomBean bean) {
        closeMyDialog();
        mProgressDialog = new CustomProgressDialog(context);
        // Touching outside the dialog does not close it; closeMyDialog or a later showMyDialog
        // dismisses it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.setCustomTv(bean.getText());
            mProgressDialog.setIcon(bean.isShowIcon());
            mProgressDialog.show();
        }
    }

}
