/*
 * Hosts a bridge-enabled WebView page named by the "url" intent extra and connects the page's
 * bridge calls to native pickers, camera, scanner and location. Bridge handlers registered in
 * onCreate store each JavaScript CallBackFunction in a field, and a later result answers it as
 * JSON: onActivityResult for the file chooser, album, camera and upload requests, onSucceed for
 * scanning and location, and MineHandler for image recognition. The isRecognize flag, set by
 * whichever handler ran last, decides whether a camera photo is uploaded or recognized. onDestroy
 * tears the WebView down and clears web storage and cookies.
 */
package com.evridex.jsbridgesdk;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.jsbridgesdk.bean.result.LocationRes;
import com.evridex.jsbridgesdk.bean.result.RecognizeImgRes;
import com.evridex.jsbridgesdk.bean.result.ScanCodeRes;
import com.evridex.jsbridgesdk.bean.result.UpdateImgsRes;
import com.evridex.jsbridgesdk.utils.AudioHandler;
import com.evridex.jsbridgesdk.utils.GPSUtils;
import com.evridex.jsbridgesdk.utils.JSWebViewHelper;
import com.evridex.jsbridgesdk.utils.UpdateUtils;
import com.evridex.jsbridgesdk.utils.WebViewUtils;
import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.evridex.jsbridgesdk.weight.WebProgressView;
import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.internal.entity.SelectionSpec;
import com.evridex.recorderlib.utils.Logger;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.selectalbum.util.CameraHelper;
import com.evridex.zxing.client.android.ScanLauncher;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Also the AndPermission listener: in onSucceed request code 1000 means location and any other
 * code starts the scanner, while onFailed shows the settings dialog.
 */
public class JSBridgeWebActivity extends AppCompatActivity implements View.OnClickListener, PermissionListener {
    //标题栏
    private TextView commonTitleTv;
    private ImageView commonLeftIv;

    private BridgeWebView webView;
    private String url;
    /**
     * Pending WebView file-chooser callbacks, one per chooser API. Each is answered once in
     * onActivityResult and then nulled, because WebView expects every chooser request to get a
     * value, even null on cancel.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Request code used only by pickFile, kept apart from 1000, 111, 222 and REQUEST_CODE_CHOOSE
     * so onActivityResult can route it.
     */
    private final int RESULT_CODE = 2888;

    private String photoPath;
    //Js回调
    private CallBackFunction updateImgCall, updateImgsCall, mScanCodeCall, mLocationCall;
    private CallBackFunction mRecognizeImgCall;
    /**
     * Kept in a field so onDestroy can drop any recognition result still queued.
     */
    private MineHandler mHandler;
    /**
     * True after the identify-pictures bridge call and false after the single-image upload call.
     * It decides how a request 222 camera result is handled.
     */
    private boolean isRecognize; //是否是华为OCR识别

    /**
     * Payload of the last identify-pictures call, forwarded unchanged to UpdateUtils.recognizePic.
     */
    private String mJsData = "";
    private AudioHandler handle;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Location is fetched again only if JavaScript is still waiting for it; the same code
            // 1000 is the location case in onSucceed.
            if (mLocationCall != null) {
                getLocation();
            }
        } else if (requestCode == RESULT_CODE) {//图片
            if (mUploadMessage == null && mUploadMessageArray == null) {
                return;
            }
            // The legacy chooser takes a single Uri, and null signals cancel or no data.
            if (mUploadMessage != null && mUploadMessageArray == null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            // The Lollipop-style chooser takes an array. A picked image becomes a one-element
            // array, while cancel sends null.
            if (mUploadMessage == null && mUploadMessageArray != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    mUploadMessageArray.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageArray.onReceiveValue(null);
                }
                mUploadMessageArray = null;
            }
        } else if (requestCode == JSWebViewHelper.REQUEST_CODE_CHOOSE) {//多张图片上传
            if (data != null) {
                String update_url;
                // The upload endpoint can be overridden by the "update_images" preference. An
                // empty or missing value falls back to the built-in URL.
                if (!TextUtils.isEmpty(PrefsManager.getInstance(this).getValue("update_images", ""))) {
                    update_url = PrefsManager.getInstance(this).getValue("update_images", "");
                } else {
                    update_url = "https://files.example/file/upload";
                }

                // A single image path from the result is wrapped in a one-item list. Otherwise the
                // selected paths are uploaded only when the selection spec's capture mode is
                // Image.
                String path = Matisse.obtainImagePath(data);
                if (path != null) {
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    UpdateUtils.uploadPics(this, update_url, list, updateImgsCall);
                } else {
                    List<String> list = Matisse.obtainPathResult(data);
                    if (SelectionSpec.getInstance().captureMode == CaptureMode.Image) {
                        UpdateUtils.uploadPics(this, update_url, list, updateImgsCall);
                    }
                }
            } else {
                // With no result data, JavaScript receives code 2.
                UpdateImgsRes result = new UpdateImgsRes();
                result.setCode(2);
                updateImgsCall.onCallBack(JSON.toJSONString(result));
            }

        } else if (updateImgCall != null || mRecognizeImgCall != null) {
            String update_url = "";
            // Recognition uploads nothing, so update_url stays empty in that mode.
            if (!isRecognize) {
                if (!TextUtils.isEmpty(PrefsManager.getInstance(this).getValue("update_image", ""))) {
                    update_url = PrefsManager.getInstance(this).getValue("update_image", "");
                } else {
                    update_url = "https://files.example";
                }
            }


            if (requestCode == 111 && resultCode == RESULT_OK) {
                if (data != null) {
                    // The album returns its choice as a FileItem in the "album_data" extra. Its
                    // path is uploaded, and the JS callback is left unanswered if the item is
                    // missing.
                    FileItem item = data.getParcelableExtra("album_data");
                    if (item != null) {
                        photoPath = item.getPath();
                        item.getName();
                        item.getSize();
                        UpdateUtils.uploadPic(update_url, photoPath, updateImgCall);
                    }
                }

            } else if (requestCode == 222 && resultCode == RESULT_OK) {
                // The camera result carries no path in data, so the captured file's path is read
                // back from CameraHelper.
                photoPath = CameraHelper.getCapturedPath(this);

                if (isRecognize) {
                    // A capture without a file reports code 1 at once instead of recognizing.
                    if (TextUtils.isEmpty(photoPath)) {
                        RecognizeImgRes result = new RecognizeImgRes();
                        result.setCode(1);
                        mRecognizeImgCall.onCallBack(JSON.toJSONString(result));
                        return;
                    }
                    // A new handler receives the result of this recognition. MineHandler replies
                    // to the callback captured here, even if mRecognizeImgCall is replaced later.
                    mHandler = new MineHandler(this, photoPath, mRecognizeImgCall);
                    UpdateUtils.recognizePic(mJsData, photoPath, mHandler);
                } else {
                    UpdateUtils.uploadPic(update_url, photoPath, updateImgCall);
                }
            } else if (requestCode == 111 || requestCode == 222) {
                photoPath = "";
                if (isRecognize) {
                    if (TextUtils.isEmpty(photoPath)) {
                        RecognizeImgRes result = new RecognizeImgRes();
                        result.setCode(1);
                        mRecognizeImgCall.onCallBack(JSON.toJSONString(result));
                    }
                } else {
                    UpdateUtils.uploadPic(update_url, photoPath, updateImgCall);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow walks the page history first and closes the activity only when there is
        // no history left.
        if (v.getId() == R.id.common_left_iv) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsbrige_web);

        StatusBarUtils.setDefaultStatusBar(this);
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));

        commonTitleTv = findViewById(R.id.common_title_tv);
        commonLeftIv = findViewById(R.id.common_left_iv);
        commonLeftIv.setOnClickListener(this);
        // The title extra is optional; an empty value keeps the layout's default text.
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            commonTitleTv.setText(title);
        }

        webView = findViewById(R.id.webView);

        // Each registration below only stores what JavaScript passed. The actual reply happens
        // later in onActivityResult, onSucceed or MineHandler.
        JSWebViewHelper webViewHelper = JSWebViewHelper.getInstance(this);

        webViewHelper.processJSBridgeNavigation(webView, "navigation_title", commonTitleTv);
        webViewHelper.processJSBridgeNavigation(webView, "navigation_icon", commonLeftIv);
        webViewHelper.processJSBridgeNavigation(webView, "navigation_close", commonLeftIv);

        // Clears isRecognize so that a later request 222 photo is uploaded rather than recognized.
        webViewHelper.processJSBridgeUpdateImage(this, webView, updateImgCall -> {
            isRecognize = false;
            this.updateImgCall = updateImgCall;
        });

        webViewHelper.processJSBridgeUpdateImages(this, webView, updateImgsCall -> this.updateImgsCall = updateImgsCall);

        // Saves the request payload and switches request 222 results to recognition.
        webViewHelper.processJSBridgeIdentifyPictures(this, webView, (jsData, call) -> {
            this.mJsData = jsData;
            isRecognize = true;
            mRecognizeImgCall = call;
        });

        webViewHelper.processJSBridgeScanCode(this, webView, mScanCodeCall -> this.mScanCodeCall = mScanCodeCall);

        webViewHelper.processJSBridgeGPSLocation(this, webView, mLocationCall -> this.mLocationCall = mLocationCall);

        // The progress bar is 4 dp tall and red. It is added inside the WebView and starts at 10
        // so it shows before the first progress event.
        WebProgressView progressView = new WebProgressView(this);
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 4)));
        progressView.setColor(Color.RED);
        progressView.setProgress(10);
        webView.addView(progressView);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(JSBridgeWebActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% the bar is hidden and the WebView's layout params are reset to fill its
                // FrameLayout parent; below 100 only the bar advances.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                    webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                } else {
                    progressView.setProgress(newProgress);//设置一下进步
                }
                super.onProgressChanged(view, newProgress);
            }

            // 旧版WebView选择文件时调用
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                pickFile();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessageArray = filePathCallback;
                pickFile();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks console messages as handled, so they are not logged by
                // default.
                return true;
            }
        });

        WebViewUtils.setWebUrl(this, webView, url, webViewHelper);
    }

    @Override
    protected void onDestroy() {
        // Queued recognition messages are dropped first, so no reply reaches JavaScript after
        // teardown.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (webView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            // WebStorage and CookieManager are app-wide singletons, so this clears storage and
            // cookies for every WebView in the app, not just this one.
            WebStorage.getInstance().deleteAllData();//清除Web相关所有缓存（如必须要清除缓存）
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            // From Lollipop, cookies are removed and flushed through CookieManager. Below it the
            // nested version check cannot pass, so only removeAllCookie and a CookieSyncManager
            // sync run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookies(null);
                }
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            // Child views, including the progress bar, are removed before destroy, and the field
            // is nulled so later calls see no WebView.
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

    }

    @Override
    public void onFailed(int requestCode, List<String> grantedPermissions) {
        // The settings dialog is shown for the same request code that was denied.
        AndPermission.defaultSettingDialog(JSBridgeWebActivity.this, requestCode).show();
    }

    /**
     * 是否返回上一级
     *
     * @param keyCode 键值
     * @param event   事件
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // 设置webView跳转至上一页面
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        // Code 1000 is the location request; any other granted request opens the scanner.
        if (1000 == requestCode) {
            getLocation();
        } else {
            // If the scanner returns no intent, JavaScript gets no reply.
            ScanLauncher.startScan(this, (resultCode, intent) -> {
                if (intent == null) {
                    return;
                }
                ScanCodeRes result = new ScanCodeRes();
                // 0 maps to success with text, or code 1 if the text is empty; 1 maps to error
                // code 1; 2 maps to cancel code 2. Any other code sends a result with no code set.
                switch (resultCode) {
                    case 0:
                        String scanCodeRes = intent.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                        if (!TextUtils.isEmpty(scanCodeRes)) {
                            Logger.e(JSBridgeWebActivity.class.getSimpleName(), "扫码成功");
                            result.setScanCodeRes(scanCodeRes);
                            result.setCode(0);
                        } else {
                            Logger.e(JSBridgeWebActivity.class.getSimpleName(), "扫码获取失败");
                            result.setCode(1);
                        }
                        break;
                    case 1:
                        String message = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
                        Logger.e(JSBridgeWebActivity.class.getSimpleName(), message);
                        result.setCode(1);
                        break;
                    case 2:
                        Logger.e(JSBridgeWebActivity.class.getSimpleName(), "扫码取消");
                        result.setCode(2);
                        break;
                }
                mScanCodeCall.onCallBack(JSON.toJSONString(result));
            });
        }
    }

    public void pickFile() {
        Intent chooseIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooseIntent.setType("image/*");

        startActivityForResult(chooseIntent, RESULT_CODE);
    }


    private void getLocation() {
        // GPSUtils reports asynchronously, and whatever LocationRes it delivers is sent to
        // JavaScript as JSON.
        GPSUtils.getInstance().getTencentProvince(this, new GPSUtils.GPSClick() {
            @Override
            public void setLocationCallBack(LocationRes result) {
                mLocationCall.onCallBack(JSON.toJSONString(result));
            }


        });
    }

    /**
     * Static, and holds the activity only weakly, so queued messages do not keep the activity
     * alive. The reference is stored but not read here.
     */
    public static class MineHandler extends Handler {
        private final WeakReference<JSBridgeWebActivity> reference;
        private final CallBackFunction mCallBackFunction;
        private final String mPhotoPath;

        public MineHandler(JSBridgeWebActivity context, String photoPath, CallBackFunction callBackFunction) {
            reference = new WeakReference<>(context);
            mCallBackFunction = callBackFunction;
            mPhotoPath = photoPath;
        }

        @Override
        public void handleMessage(Message msg) {
            // arg1 0 means success, with the recognized text in obj; any other value reports code
            // 1.
            RecognizeImgRes result = new RecognizeImgRes();

            if (msg.arg1 == 0) {//成功
                result.setCode(0);
                result.setResult((String) msg.obj);

                Logger.d("JS_SDK", "huawei orc" + msg.obj);
            } else {
                result.setCode(1);
            }
            if (mCallBackFunction != null) {
                Logger.d("JS_SDK", JSON.toJSONString(result));

                mCallBackFunction.onCallBack(JSON.toJSONString(result));

                // After one reply, any further queued messages are dropped, so each handler
                // answers JavaScript at most once per queued batch.
                removeCallbacksAndMessages(null);
            }
        }
    }

}
