/*
 * Small centred wait dialog whose single ImageView shows a spinning MaterialProgressDrawable. The
 * constructor inflates the layout, sizes the window and attaches the drawable, coloured red. show
 * starts the animation, and dismiss or detaching from the window stops it. setColorSchemeColors
 * can recolour the spinner afterwards.
 */
package com.evridex.component.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evridex.component.R;

/**
 * 自定义加载和刷新等待对话框
 * @ClassName CustomProgressDialogBg
 */
public class CustomProgressDialogBg extends Dialog {

    private ImageView imageView;

    public CustomProgressDialogBg(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.wait_progress_base);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height are both 72dp converted to pixels, e.g. 216px on a screen whose density
        // is 3.0.
        lp.width = lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                72.0F, context.getResources().getDisplayMetrics());
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(lp);
        imageView = (ImageView) findViewById(R.id.iv_pro);
        mProgress = new MaterialProgressDrawable(context, imageView);
        mProgress.setColorSchemeColors(Color.RED);
        mProgress.updateSizes(0);
        imageView.setImageDrawable(mProgress);
        // An alpha of 255 makes the spinner fully opaque.
        mProgress.setAlpha(255);
    }

    private MaterialProgressDrawable mProgress;
    /**
     * -1 means no custom colour has been chosen; only setColorSchemeColors changes it.
     */
    private int color = -1;

    @Override
    public void show() {
        super.show();
        mProgress.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mProgress.stop();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProgress != null) {
            mProgress.stop();
        }
    }

    /**
     * 设置progress的颜色
     *
     * @param color colorInt.
     */
    public void setColorSchemeColors(int color) {
        // An argument of -1 is ignored and the current colour stays. Since -1 is the int for
        // opaque white (0xFFFFFFFF), white cannot be chosen through this method.
        if (color != -1) {
            this.color = color;
            mProgress.setColorSchemeColors(color);
        }
    }
}
