/*
 * Shows a modal wait dialog whose image view hosts a MaterialProgressDrawable, with an optional
 * caption below it. The constructor inflates the layout and binds the drawable to the image view
 * once. show starts the drawable's animation, and dismiss or window detachment stops it, so the
 * spinner runs only between those calls. The setters change color, caption and icon visibility,
 * and they work before or after show.
 */
package com.evridex.jsbridgesdk.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evridex.component.view.MaterialProgressDrawable;
import com.evridex.jsbridgesdk.R;

public class CustomProgressDialog extends Dialog {

    private final ImageView imageView;
    private final TextView customTv;
    private final MaterialProgressDrawable mProgress;
    /**
     * Holds the last non-white color passed to setColorSchemeColors, so white here also means no
     * color has been set.
     */
    private int color = Color.WHITE;


    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.wait_progress);
        imageView = (ImageView) findViewById(R.id.custom_iv);
        customTv = (TextView) findViewById(R.id.custom_tv);
        // The drawable is built against imageView, so the view lookups above must come first.
        mProgress = new MaterialProgressDrawable(context, imageView);
        // transparent white background
        mProgress.setBackgroundColor(0x00FFFFFF);
        mProgress.updateSizes(0);
        imageView.setImageDrawable(mProgress);
        mProgress.setAlpha(255);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The drawable is stopped after super.dismiss, and onDetachedFromWindow stops it again
        // when the window goes away without a dismiss.
        mProgress.stop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProgress != null) {
            mProgress.stop();
        }
    }

    public void setColorSchemeColors(int color) {
        // Color.WHITE is ignored, so passing white leaves the drawable's current scheme unchanged.
        if (color != Color.WHITE) {
            this.color = color;
            mProgress.setColorSchemeColors(color);
        }
    }

    public void setCustomTv(String custom_tv_text) {
        // Null or empty text leaves the caption already in the layout in place.
        if (!TextUtils.isEmpty(custom_tv_text)) {
            customTv.setText(custom_tv_text);
        }
    }

    public void setIcon(boolean isShow) {
        if (isShow) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        mProgress.start();
    }
}
