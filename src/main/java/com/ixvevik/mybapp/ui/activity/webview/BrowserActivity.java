/*
 * Displays a URL in a WebView below a title bar, with a progress line that follows page loading.
 * start packs the title, url and fullScreen flag into the intent, and onCreate reads them back,
 * hides the title bar when fullScreen is set, enables JavaScript and DOM storage and loads the
 * url. The on-screen back button, through BrowserActivityClickAspect, and the hardware back key
 * both call goBack.
 */
package com.ixvevik.mybapp.ui.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;

/**
 * The app's plain web page screen: a title bar with back, a load progress line and a WebView.
 * Opened by AboutAppActivity (introduction, agreement, policy pages).
 */
public class BrowserActivity extends AppCompatActivity {

    WebView webView;
    private WebProgressView progressView;

    /**
     * flags are added to the launch intent (0 for none); fullScreen hides the title bar.
     */
    public static void start(Context context, String title, String url, int flags, boolean fullScreen) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("fullScreen", fullScreen);
        // addFlags with 0 changes nothing; a caller that is not an Activity context has to pass
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        TextView titleView = findViewById(R.id.browser_title);
        View titleBar = findViewById(R.id.browser_title_bar);
        progressView = findViewById(R.id.browser_progress);
        webView = findViewById(R.id.browser_web_view);
        // The back button's listener is the aspect-routed wrapper, which calls goBack.
        findViewById(R.id.browser_back).setOnClickListener(new BrowserActivityClickAspect(this));

        titleView.setText(getIntent().getStringExtra("title"));
        if (getIntent().getBooleanExtra("fullScreen", false)) {
            titleBar.setVisibility(View.GONE);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                // Progress 40 shows the line at 40; at 100 it is hidden.
                progressView.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Back first walks back through the page history, then closes the screen.
     */
    void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling cannot also close the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown; it must not be used after
        // this point.
        webView.destroy();
        super.onDestroy();
    }
}
