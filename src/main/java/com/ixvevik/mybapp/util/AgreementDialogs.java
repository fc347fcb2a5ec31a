/*
 * Shows a non-cancelable dialog whose message carries two tappable links, each opening a web page
 * in JSBridgeWebActivity, and reports the user's choice through AgreementCallback. The confirm
 * button reads 同意 and the cancel label comes from the caller. The listener dismisses the dialog
 * before forwarding isConfirm, so the callback runs after the dialog is gone.
 */
package com.ixvevik.mybapp.util;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;

/**
 * 同意用户协议与隐私政策弹窗
 */
public class AgreementDialogs {
    public interface AgreementCallback {
        void onResult(boolean isAgree);
    }

    public static void showAgreement(Context context, String cancelText, AgreementCallback callback) {
        CommonDialog dialog = new CommonDialog(context, "提示", context.getString(R.string.privacy_more));
        dialog.show();
        dialog.setCancelable(false);
        dialog.setConfirmText("同意");
        dialog.setCancelText(cancelText);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(context.getString(R.string.privacy_tips));
        // privacy_tips is expected to contain 《 before the agreement title; this index anchors the
        // agreement link.
        int start = context.getString(R.string.privacy_tips).indexOf("《");//起始位置
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, JSBridgeWebActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "https://app.example/ui/agreement.html")
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.app_main_color));
                ds.setUnderlineText(false);
            }
        };
        // The link covers six characters from that index, so the bracketed title in privacy_tips
        // must be six characters long, brackets included, for the span to match it.
        ssb.setSpan(clickableSpan, start, start + 6, 0);

        // lastIndexOf picks the last 《, which anchors the privacy-policy link; with a single 《
        // both spans start at the same place.
        int end = context.getString(R.string.privacy_tips).lastIndexOf("《");//起始位置
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, JSBridgeWebActivity.class).putExtra("title", "隐私政策").putExtra("url", "https://app.example/ui/policy.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.app_main_color));
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(privacySpan, end, end + 6, 0);
        dialog.setMessageSpannable(ssb);
        dialog.setListener((isConfirm, dlg) -> {
            dlg.dismiss();
            if (callback != null) {
                callback.onResult(isConfirm);
            }
        });
    }
}
