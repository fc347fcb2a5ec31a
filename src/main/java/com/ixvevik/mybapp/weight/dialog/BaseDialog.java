/*
 * Shows a dialog in the Theme_CoolDialog1 style that spans the full screen width and sits at the
 * top of the screen. On creation it inflates the base layout and binds views with ButterKnife. It
 * then sets up the window and hides the system bars.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ixvevik.mybapp.R;

/**
 * 以顶部显示的Dialog
 */

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Theme_CoolDialog1);
    }

    /**
     * A tap outside the dialog cancels it. The dialog's own onWindowAttributesChanged hook
     * receives the new params before they are applied to the window.
     */
    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.TOP);
        onWindowAttributesChanged(params);
        window.setAttributes(params);

    }

    /**
     * Hides the status and navigation bars. API 12 to 18 get the plain fullscreen flags, and API
     * 19 and up also get IMMERSIVE_STICKY. At API 11 or below no flag is set.
     */
    protected void applyImmersiveUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_base_dialog);
        ButterKnife.bind(this);
        // The window and decor view settings come after setContentView has installed the layout.
        configureWindow();
        applyImmersiveUi();

    }

}
