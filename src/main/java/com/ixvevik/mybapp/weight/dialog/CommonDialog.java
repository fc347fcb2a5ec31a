/*
 * Shows a centered confirm/cancel dialog with a title and either an optional message or a text
 * input, and reports button taps to a ButtonListener set by the caller. A tap first reaches
 * onClick. onClick builds a join point from the static part prepared when the class loads, runs
 * AopClickAspect's before advice, and passes a CommonDialogClickClosure to the aspect's
 * onViewClicked. When that closure runs, dispatchClick calls the listener and dismisses the
 * dialog. The view fields are looked up only in onCreate, so the setters that touch views work
 * only after the dialog has been created.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonDialog extends Dialog implements View.OnClickListener {
    /**
     * Describes the execution of onClick. initJoinPoints sets it once when the class loads, and
     * every instance shares it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private String title = "提示";
    /**
     * A null or empty message hides the message view in onCreate.
     */
    private final String message;
    private ButtonListener listener;
    private TextView titleView;
    private TextView messageView;
    private Button cancelButton;
    private Button confirmButton;
    private EditText inputView;

    /**
     * Only stores the text, because the views do not exist until onCreate.
     */
    public CommonDialog(Context context, String title, String message) {
        super(context, R.style.Theme_CoolDialog1);
        this.title = title;
        this.message = message;
    }

    /**
     * Centers the window and lets a tap outside cancel it. The width is left as the theme sets it.
     */
    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(params);
        window.setAttributes(params);
    }

    /**
     * cancelButton is null until onCreate has run, so call this only after the dialog has been
     * created. The same holds for the other view setters below.
     */
    public void setCancelText(String cancelText) {
        cancelButton.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        confirmButton.setText(confirmText);
    }

    public void hideCancelButton() {
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * Swaps the message for the input field. Read what the user typed with getInputText.
     */
    public void showInput(){
        inputView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    // Actual click handling, run by the click aspect through CommonDialogClickClosure
    static final void dispatchClick(CommonDialog commonDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                commonDialog.listener.onButtonClick(false, commonDialog);
                commonDialog.dismiss();
                break;
            case R.id.confirm_btn:
                commonDialog.listener.onButtonClick(true, commonDialog);
                commonDialog.dismiss();
                break;
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Builds the runtime join point for this call, with the dialog as both this and target and
        // the clicked view as the only argument.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        AopClickAspect.aspectOf().beforePoint(joinPoint);
        // The closure carries the dialog, the view and the join point. dispatchClick runs only if
        // the aspect's around advice proceeds.
        AopClickAspect.aspectOf().onViewClicked(new CommonDialogClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_common_dialog);
        configureWindow();
        applyImmersiveUi();
        // The view lookups follow setContentView, because findViewById searches the installed
        // layout.
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        cancelButton = findViewById(R.id.cancel_btn);
        confirmButton = findViewById(R.id.confirm_btn);
        inputView = findViewById(R.id.input);

        // Both buttons use this dialog as their listener, so every tap goes through onClick and
        // the aspect.
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        titleView.setText(title);
        // TextUtils.isEmpty treats null and "" the same.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }

    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Returns "" if nothing was typed, and also works while the input is hidden.
     */
    public String getInputText() {
        return inputView.getText().toString();
    }


    /**
     * confirmBtn is true for the confirm button and false for the cancel button.
     */
    public interface ButtonListener {
        void onButtonClick(boolean confirmBtn, CommonDialog dialog);
    }

    /**
     * Uses the same version split as the other dialogs: API 12 to 18 get fullscreen and hidden
     * navigation, and API 19 and up also get sticky immersive.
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

    /**
     * LinkMovementMethod makes ClickableSpans in the text respond to taps. If the message was
     * empty, the view stays hidden even after this call.
     */
    public void setMessageSpannable(SpannableStringBuilder spannable) {
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the static part for the public onClick(View) of this class. It runs from the static
     * block so that it is ready before any click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonDialog.java", CommonDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixvevik.mybapp.weight.dialog.CommonDialog", "android.view.View", "v", "", "void"), 142);
    }

    static {
        initJoinPoints();
    }

}
