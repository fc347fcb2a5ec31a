package com.evridex.jsbridgesdk.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The web view of the JS bridge. Java registers named handlers; once a page has loaded it has
 * window.WebViewJavascriptBridge, whose callHandler(name, data, callback) runs the handler of that
 * name with data (a JSON string; objects are stringified) and hands what the handler passes to
 * its CallBackFunction on to the page's callback. The page's calls come through the JavaScript
 * interface {@link #INTERFACE_NAME}; handlers run on the main thread, and only for a page of the
 * origin (scheme and host) of the address that the app loaded.
 */
public class BridgeWebView extends WebView {

    public static final String INTERFACE_NAME = "AndroidBridge";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},uid=1;"
            + "function callHandler(name,data,cb){var id='';"
            + "if(typeof data==='function'){cb=data;data='';}"
            + "if(cb){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;}"
            + "var s=(data===undefined||data===null)?'':(typeof data==='string'?data:JSON.stringify(data));"
            + "window." + INTERFACE_NAME + ".send(name,s,id);}"
            + "function handleMessage(m){var msg=typeof m==='string'?JSON.parse(m):m;"
            + "var cb=callbacks[msg.responseId];if(cb){cb(msg.responseData);}}"
            + "window.WebViewJavascriptBridge={init:function(){},"
            + "registerHandler:function(n,h){handlers[n]=h;},callHandler:callHandler,"
            + "_handleMessageFromNative:handleMessage};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String trustedOrigin;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsBridge(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient());
    }

    @Override
    public void loadUrl(String url) {
        trustedOrigin = origin(url);
        super.loadUrl(url);
    }

    private static String origin(String url) {
        Uri uri = Uri.parse(String.valueOf(url));
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    /**
     * Registers the handler the page reaches by this name; a later registration of the same name
     * replaces the earlier one.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    private void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null || !origin(getUrl()).equals(trustedOrigin)) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String responseData) {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject message = new JSONObject();
                message.put("responseId", callbackId);
                message.put("responseData", responseData);
                String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative("
                        + JSONObject.toJSONString(message.toJSONString()) + ");";
                mainHandler.post(() -> evaluateJavascript(script, null));
            }
        });
    }

    /**
     * What the page's script calls (window.AndroidBridge.send).
     */
    public class JsBridge {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }
    }

    /**
     * Gives every loaded page the bridge script.
     */
    private class BridgeWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
        }
    }
}
