/*
 * Shows one of four centred dialog sections, picked by the type string: a query result with a
 * confirm button, or a name, a code with its barcode, or a personnel number, each with an image
 * view to click. onCreate inflates the shared layout, makes only the matching section visible,
 * fills it from the constructor values and wires that section's clickable view. Each click builds
 * an AspectJ join point from a static part prepared in the class initializer, calls the aspect's
 * beforePoint and passes a closure to onViewClicked. The static click bodies either dismiss the
 * dialog or report confirmation to the OnConfirmListener.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evridex.aspectj.AopClickAspect;
import com.ixvevik.mybapp.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NucleicAcidDialog extends Dialog {
    /**
     * Static join-point descriptors, one per click lambda, created once in initJoinPoints and
     * reused on every click to build that click's JoinPoint.
     */
    private static JoinPoint.StaticPart personnelNumberJoinPoint;
    private static JoinPoint.StaticPart codeJoinPoint;
    private static JoinPoint.StaticPart nameJoinPoint;
    private static JoinPoint.StaticPart queryResultJoinPoint;
    /**
     * Read by confirmOnClick; it stays null until setOnConfirmListener is called.
     */
    private OnConfirmListener listener;
    /**
     * Selects which section onCreate shows; it is compared with equals, so it must not be null.
     */
    private final String type;
    /**
     * Set only by the three-argument constructor and shown by the query-result, name and
     * personnel-number sections; code and barcode come only from the four-argument constructor and
     * feed only the code section, so the fields of the other form stay null.
     */
    private String content;
    private String code;
    private String barcode;

    static {
        initJoinPoints();
    }

    /**
     * Use for the query-result, name and personnel-number types; code and barcode are left null.
     */
    public NucleicAcidDialog(Context context, String type, String content) {
        super(context, R.style.DialogTheme);
        this.type = type;
        this.content = content;
    }

    /**
     * Use for dialog_code; content is left null.
     */
    public NucleicAcidDialog(Context context, String type, String code, String barcode) {
        super(context, R.style.DialogTheme);
        this.type = type;
        this.code = code;
        this.barcode = barcode;
    }

    /**
     * Each static part ties one click lambda's method signature to the field that lambda later
     * passes to Factory.makeJP; it runs from the static block, so every field is set before any
     * dialog is built.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NucleicAcidDialog.java", NucleicAcidDialog.class);
        personnelNumberJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$3", "com.ixvevik.mybapp.weight.dialog.NucleicAcidDialog", "android.view.View", "v", "", "void"), 78);
        codeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$2", "com.ixvevik.mybapp.weight.dialog.NucleicAcidDialog", "android.view.View", "v", "", "void"), 71);
        nameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.ixvevik.mybapp.weight.dialog.NucleicAcidDialog", "android.view.View", "v", "", "void"), 62);
        queryResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0", "com.ixvevik.mybapp.weight.dialog.NucleicAcidDialog", "android.view.View", "v", "", "void"), 55);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nucleic_acid);
        setupWindow();

        // Only one branch runs; a type matching none of the four strings makes no section visible
        // here and attaches no click listener.
        if (type.equals("dialog_query_result")) {
            LinearLayout linearLayout = findViewById(R.id.linear_query_result);
            TextView tvContent = findViewById(R.id.tv_query_result);
            AppCompatButton btnResult = findViewById(R.id.btn_confirm);
            linearLayout.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            // Per click: build a JoinPoint with this dialog as both this and target and the
            // clicked view as its argument, call beforePoint, then hand onViewClicked a closure
            // holding dialog, view and join point in that order.
            btnResult.setOnClickListener(view -> {
                JoinPoint joinPoint = Factory.makeJP(queryResultJoinPoint, this, this, view);
                AopClickAspect.aspectOf().beforePoint(joinPoint);
                AopClickAspect.aspectOf().onViewClicked(new NucleicAcidQueryResultClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            });
        } else if (type.equals("dialog_name")) {
            LinearLayout linearLayout = findViewById(R.id.linear_name);
            ImageView ivName = findViewById(R.id.iv_close_name);
            TextView tvName = findViewById(R.id.tv_name);
            linearLayout.setVisibility(View.VISIBLE);
            tvName.setText(content);
            // Same click path as the confirm button, using nameJoinPoint.
            ivName.setOnClickListener(view -> {
                JoinPoint joinPoint = Factory.makeJP(nameJoinPoint, this, this, view);
                AopClickAspect.aspectOf().beforePoint(joinPoint);
                AopClickAspect.aspectOf().onViewClicked(new NucleicAcidNameClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            });
        } else if (type.equals("dialog_code")) {
            LinearLayout linearLayout = findViewById(R.id.linear_code);
            ImageView ivCode = findViewById(R.id.iv_close_code);
            TextView tvCode = findViewById(R.id.tv_code);
            TextView tvBarcode = findViewById(R.id.tv_bar_code);
            linearLayout.setVisibility(View.VISIBLE);
            tvCode.setText(code);
            // The barcode is appended after a fixed label; a null barcode would be appended as the
            // text null.
            tvBarcode.setText("条形码：" + barcode);
            // Same click path, using codeJoinPoint.
            ivCode.setOnClickListener(view -> {
                JoinPoint joinPoint = Factory.makeJP(codeJoinPoint, this, this, view);
                AopClickAspect.aspectOf().beforePoint(joinPoint);
                AopClickAspect.aspectOf().onViewClicked(new NucleicAcidCodeClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            });
        } else if (type.equals("dialog_personnel_number")) {
            LinearLayout linearLayout = findViewById(R.id.linear_personnel_number);
            ImageView ivPersonnelNumber = findViewById(R.id.iv_close_personnel_number);
            TextView tvPersonnelNumber = findViewById(R.id.tv_personnel_number);
            linearLayout.setVisibility(View.VISIBLE);
            tvPersonnelNumber.setText(content);
            // Same click path, using personnelNumberJoinPoint.
            ivPersonnelNumber.setOnClickListener(view -> {
                JoinPoint joinPoint = Factory.makeJP(personnelNumberJoinPoint, this, this, view);
                AopClickAspect.aspectOf().beforePoint(joinPoint);
                AopClickAspect.aspectOf().onViewClicked(new NucleicAcidPersonnelNumberClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            });
        }
    }

    // Click bodies invoked through the AOP click closures
    static final void dismissOnClick(NucleicAcidDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * Does not dismiss; it passes true and this dialog to the listener, leaving closing to the
     * listener, so setOnConfirmListener must be called before the confirm click.
     */
    static final void confirmOnClick(NucleicAcidDialog dialog, View view, JoinPoint joinPoint) {
        dialog.listener.onConfirm(true, dialog);
    }

    /**
     * Dismisses like dismissOnClick.
     */
    static final void closeOnClick(NucleicAcidDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * Dismisses like dismissOnClick.
     */
    static final void hideOnClick(NucleicAcidDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * confirmOnClick passes true and the dialog itself, so the listener can dismiss it.
     */
    public interface OnConfirmListener {
        void onConfirm(boolean flag, NucleicAcidDialog dialog);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Enables dismissal by outside touch, then reads the window's layout params, centres the
     * window, reports the params through onWindowAttributesChanged and writes them back with
     * setAttributes.
     */
    private void setupWindow() {
        setCanceledOnTouchOutside(true); // 外部点击隐藏
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER); // 设置居中
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }
}
