/*
 * onCreate builds the agreement text by turning the bracketed 《…》 titles in the privacy string
 * into clickable spans. It then routes agree and decline to answer, which passes the choice and
 * the dialog itself to the listener. Neither button dismisses on its own, so closing is up to the
 * listener.
 */
package com.ixvevik.mybapp.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.constant.HttpConfig;

/**
 * First-run agreement dialog: the privacy text with links to the user agreement and the privacy
 * policy (each opens in the web screen), and agree / decline buttons whose answer goes to the
 * AgreementListener. It cannot be cancelled by back or an outside tap.
 */
public class SplashDialog extends AppCompatDialog {

    private AgreementListener listener;

    public SplashDialog(Context context) {
        super(context, R.style.Theme_CoolDialog1);
        // With both flags off, the buttons are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splash);
        if (getWindow() != null) {
            getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView contentView = findViewById(R.id.splash_dialog_content);
        String tips = getContext().getString(R.string.privacy_tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
        // The first 《 marks the agreement title and the last 《 marks the policy title; with a
        // single 《 the two indexes are equal, and only the agreement link is set.
        int agreementStart = tips.indexOf("《");
        int policyStart = tips.lastIndexOf("《");
        if (agreementStart >= 0) {
            // The span runs from 《 through the next 》 inclusive: 《 at 10 followed by four
            // characters puts 》 at 15, giving the range 10 to 16.
            ssb.setSpan(link("用户协议", HttpConfig.agreementUrl), agreementStart,
                    Math.min(tips.length(), tips.indexOf("》", agreementStart) + 1), 0);
        }
        // Set only when a second 《 exists after the first.
        if (policyStart > agreementStart) {
            ssb.setSpan(link("隐私政策", HttpConfig.policyUrl), policyStart,
                    Math.min(tips.length(), tips.indexOf("》", policyStart) + 1), 0);
        }
        contentView.setText(ssb);
        // LinkMovementMethod is what lets the spans respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.splash_dialog_agree).setOnClickListener(v -> answer(true));
        findViewById(R.id.splash_dialog_disagree).setOnClickListener(v -> answer(false));
    }

    private ClickableSpan link(String title, String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the web screen with title and url extras; the dialog stays open
                // underneath.
                getContext().startActivity(new Intent(getContext(), JSBridgeWebActivity.class)
                        .putExtra("title", title)
                        .putExtra("url", url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links use the app main colour with no underline.
                ds.setColor(getContext().getResources().getColor(R.color.app_main_color));
                ds.setUnderlineText(false);
            }
        };
    }

    private void answer(boolean agree) {
        if (listener != null) {
            listener.onAgreementResult(agree, this);
        }
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {
        void onAgreementResult(boolean isAgree, SplashDialog dialog);
    }
}
