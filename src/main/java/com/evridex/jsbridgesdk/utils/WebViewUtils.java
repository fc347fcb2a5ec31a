package com.evridex.jsbridgesdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;

import com.evridex.jsbridgesdk.constant.Constants;
import com.evridex.jsbridgesdk.weight.BridgeWebView;

/**
 * Loads pages into a BridgeWebView: the web settings the pages need, and the bridge's generic
 * handlers (JSWebViewHelper.processJSBridge) registered before the page is loaded.
 */
public class WebViewUtils {

    private static final String[] GENERIC_HANDLERS = {
            Constants.SHOW_DIALOG, Constants.SHOW_TOAST, Constants.SHOW_SHEET_DIALOG, Constants.PROMPT,
            Constants.VIBRATE, Constants.CALL_PHONE, Constants.TEXTING_PHONE,
            Constants.SHOW_PRELOADER, Constants.HIDE_PRELOADER, Constants.UUID,
            Constants.PUT_CACHE, Constants.GET_CACHE, Constants.REMOVE_CACHE,
            Constants.RECORD_START, Constants.RECORD_STOP, Constants.RECORD_END, Constants.AUDIO_DOWNLOAD,
            Constants.AUDIO_PLAY, Constants.AUDIO_PAUSE, Constants.AUDIO_STOP, Constants.AUDIO_PLAY_END,
            Constants.USER_INFO, Constants.DOWNLOAD_IMAGE, Constants.SCAN_CODE_STRING, Constants.DOWNLOAD_FILE,
            Constants.JUMP_WX_APPLETS};

    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebUrl(Activity activity, BridgeWebView webView, String url, JSWebViewHelper helper) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        for (String type : GENERIC_HANDLERS) {
            helper.processJSBridge(webView, type);
        }
        webView.loadUrl(url);
    }

    /**
     * Back on a web page: one page back in the view's history, or, on the home page url or with
     * no history, the screen is closed.
     */
    public static void setWebGoBack(Activity activity, BridgeWebView webView, String url) {
        if (webView.canGoBack() && !url.equals(webView.getUrl())) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
