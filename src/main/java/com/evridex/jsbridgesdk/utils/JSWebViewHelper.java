/*
 * Registers native actions on a BridgeWebView so page script can call dialogs, toasts, cache,
 * audio recording and playback, downloads, device info, scanning, location, image picking and
 * title-bar control. getInstance must run first: it keeps the given Activity and the audio and
 * media helpers in static fields that every handler registered later reads, so handlers use
 * whichever Activity was passed most recently. processJSBridge and processJSBridgeNavigation bind
 * one action name per call and fix the branch at registration time. The other processJSBridge*
 * methods hand the script's CallBackFunction to the caller through a contract and then start a
 * permission request, camera or picker whose result arrives at the Activity, which must answer
 * through that stored callback.
 */
package com.evridex.jsbridgesdk.utils;

import android.app.Activity;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.bean.DownloadFileBean;
import com.evridex.jsbridgesdk.bean.UpdateFileBean;
import com.evridex.jsbridgesdk.bean.WxAppletBean;
import com.evridex.jsbridgesdk.bean.result.DownloadFileRes;
import com.evridex.jsbridgesdk.bean.result.UUIDRes;
import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.MimeType;
import com.evridex.matisse.SelectionCreator;
import com.evridex.selectalbum.util.CameraHelper;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixvevik.mybapp.util.AppLauncher;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

/**
 * 描述: JSWebViewHelper 用于为 BridgeWebView 注册各类 JS 方法.
 */
public class JSWebViewHelper implements PermissionListener {

    /**
     * Created at most once by getInstance; the same object is returned on every later call.
     */
    private static JSWebViewHelper instance;

    /**
     * Overwritten on every getInstance call and read by handlers only when they run, so actions
     * such as navigation_close act on the Activity passed most recently.
     */
    private static Activity mContext;

    /**
     * Request code passed to the image picker's forResult in update_images, so the Activity's
     * result handling must look for 23 to pick up the chosen images.
     */
    public static int REQUEST_CODE_CHOOSE = 23;

    private static AudioRecordManager audioRecordManager;

    private static MediaHelper mediaHelper;

    /**
     * Refreshes the shared Activity and re-runs initRecord on every call, even when the instance
     * already exists. Only object creation is guarded, by a null check, a lock, and a second null
     * check inside it, so two racing callers still end up with one instance.
     */
    public static JSWebViewHelper getInstance(Activity activity) {
        mContext = activity;
        audioRecordManager = AudioRecordManager.getInstance();
        audioRecordManager.initRecord(activity.getApplication(), false);
        mediaHelper = MediaHelper.getInstance();
        if (instance == null) {
            synchronized (SystemManager.class) {
                if (instance == null) {
                    instance = new JSWebViewHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 把JS回调函数交给调用方
     */
    public interface CallBackFunctionContract {
        void getCallBack(CallBackFunction function);
    }

    /**
     * 把JS传入的数据和回调函数交给调用方
     */
    public interface CallBackDataFunctionContract {
        void getDataCallBack(String data, CallBackFunction function);
    }


    /**
     * *********************通用JS方法*********************
     */
    public void processJSBridge(final BridgeWebView webView, final String jsType) {

        //registerHandler 用于为Webview绑定Action
        webView.registerHandler(jsType, new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {

                // The switch reads jsType, which is fixed when the handler is registered, not the
                // incoming data. processJSBridge(webView, "uuid") therefore binds a handler whose
                // every call runs the uuid branch. An unknown name reaches default and the action
                // is registered but does nothing.
                switch (jsType) {

                    case "show_dialog":
                        //显示对话框
                        JsbridgeUtils.showDialog(mContext, data, function);
                        break;

                    case "show_toast":
                        //显示Toast
                        JsbridgeUtils.showToast(mContext, data, function);
                        break;

                    case "show_sheet_dialog":
                        //选择对话框
                        JsbridgeUtils.showSheetDialog(mContext, data, function);
                        break;
                    case "prompt":
                        //提示框
                        JsbridgeUtils.promptDialog(mContext, data, function);
                        break;

                    case "vibrate":
                        //震动
                        JsbridgeUtils.setVibrator(mContext, data, function);
                        break;

                    // Only data is passed on, so the script gets no reply through function for
                    // calls or texts.
                    case "call_phone":
                        //拨打电话
                        SystemManager.getInstance().call(mContext, data);
                        break;

                    case "texting_phone":
                        //发送短信
                        SystemManager.getInstance().toSendMessage(mContext, data);
                        break;
                    case "show_preloader":
                        JsbridgeUtils.showPreloader(mContext, data, function);
                        break;

                    case "hide_preloader":
                        JsbridgeUtils.hidePreloader(data, function);
                        break;

                    // Replies straight away with the device id wrapped in a serialised UUIDRes;
                    // there is no permission step here.
                    case "uuid":
                        //获取设备唯一标识符UUID
                        String uuid = DeviceIdUtils.getDeviceId(mContext);
                        UUIDRes uuidRes = new UUIDRes();
                        uuidRes.setUuid(uuid);
                        function.onCallBack(JSON.toJSONString(uuidRes));
                        break;

                    case "put_cache":
                        //存储缓存
                        JsbridgeUtils.putCacheItem(mContext, data, function);
                        break;

                    case "get_cache":
                        //获取缓存
                        JsbridgeUtils.getCacheItem(mContext, data, function);
                        break;

                    case "remove_cache":
                        //移除缓存
                        JsbridgeUtils.removeCacheItem(mContext, data, function);
                        break;

                    // Storage and microphone permissions are requested on every start, and
                    // recording begins only in onSucceed. This branch never uses function, so the
                    // script gets no reply from starting a recording.
                    case "record_start":
                        //开始录音
                        AndPermission.with(mContext)
                                .permission("android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.RECORD_AUDIO")
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                                        // Guards against a missing recorder; getInstance normally
                                        // assigns it before any handler can run.
                                        if (audioRecordManager != null) {
                                            audioRecordManager.doStart(data);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int requestCode, List<String> grantPermissions) {
                                        ToastUtils.show(mContext, "录制权限未开启，无法使用该功能", 0);
                                    }
                                }).start();
                        break;

                    // doStop receives the callback, so it decides when and what to reply.
                    case "record_stop":
                        if (audioRecordManager != null) {
                            audioRecordManager.doStop(function);
                        }
                        break;

                    case "record_end":
                        //结束录音
                        if (audioRecordManager != null) {
                            audioRecordManager.endRecord(function);
                        }
                        break;

                    // Each download starts its own HandlerThread. The data string travels as the
                    // message object to an AudioHandler built on that thread's looper, so the
                    // download work runs off the thread that called the handler, and the handler
                    // replies through function.
                    case "audio_download":
                        //下载音频
                        HandlerThread mHandlerThread = new HandlerThread("download");
                        mHandlerThread.start();
                        AudioHandler audioHandler = new AudioHandler(mContext, mHandlerThread.getLooper(), function);
                        Message msg = audioHandler.obtainMessage();
                        msg.obj = data;
                        msg.sendToTarget();
                        break;

                    case "audio_play":
                        //播放音频
                        if (mediaHelper != null) {
                            mediaHelper.playSound(data);
                        }
                        break;

                    case "audio_pause":
                        //暂停音频
                        if (mediaHelper != null) {
                            mediaHelper.pause(data);
                        }
                        break;

                    // Unlike audio_play and audio_pause there is no null check here, so this
                    // relies on getInstance having set mediaHelper.
                    case "audio_stop":
                        mediaHelper.stop(data, function);
                        break;

                    // Hands the callback to the media helper so it can reply when playback ends,
                    // not at the moment of this call.
                    case "audio_play_end":
                        //音频播放结束回调
                        mediaHelper.onPlayEndCall(function);
                        break;

                    // Replies with the serialised user info that UserHelper returns for the
                    // current Activity.
                    case "user_info":
                        //获取用户信息
                        function.onCallBack(JSON.toJSONString(UserHelper.getInstance().getUserInfo(mContext)));
                        break;

                    // Request code 101 is used both for the permission request and for the
                    // settings dialog shown on denial. The image is downloaded only after both
                    // storage permissions are granted.
                    case "download_image":
                        //下载图片
                        AndPermission.with(mContext)
                                .requestCode(101)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE")
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                                        DownloadSaveImg.getInstance().downloadImg(mContext, data, function);
                                    }

                                    @Override
                                    public void onFailed(int requestCode, List<String> grantPermissions) {
                                        AndPermission.defaultSettingDialog(mContext, 101).show();
                                    }
                                }).start();
                        break;

                    // Replies with the serialised scan string from UserHelper. It does not start a
                    // scan; scan_code does that.
                    case "scan_code_string":
                        //获取扫码结果
                        function.onCallBack(JSON.toJSONString(UserHelper.getInstance().getScanStringCode(mContext)));
                        break;
                    // Runs only after storage permission is granted. The reply is a
                    // DownloadFileRes with code 1 for missing input or a failed download, and code
                    // 0 plus the absolute path on success.
                    case "download_file":
                        //下载文件
                        AndPermission.with(mContext)
                                .requestCode(101)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE")
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                                        DownloadFileBean downloadFileBean = JsbridgeUtils.jsonToBean(data, DownloadFileBean.class);
                                        DownloadFileRes downloadFileRes = new DownloadFileRes();
                                        // Covers both data that is empty or missing, which makes
                                        // jsonToBean return null, and a bean with no URL. Each
                                        // answers code 1 at once without downloading.
                                        if (downloadFileBean == null || TextUtils.isEmpty(downloadFileBean.getDownloadUrl())) {
                                            downloadFileRes.setCode(1);
                                            function.onCallBack(JSON.toJSONString(downloadFileRes));
                                            return;
                                        }
                                        String downloadUrl = downloadFileBean.getDownloadUrl();
                                        int i = downloadUrl.lastIndexOf("/");
                                        String fileName = downloadUrl;
                                        if (i != -1) {
                                            fileName = downloadUrl.substring(i + 1);
                                        }
                                        FileDownUtils mDownUtils = new FileDownUtils(mContext, "klmy");
                                        // Configured and started as a chain, and the result
                                        // arrives later in the listener, so the reply is sent from
                                        // onSuccess or onFailed and not from this handler.
                                        mDownUtils.url(downloadFileBean.getDownloadUrl()).fileName(fileName).listener(new FileDownUtils.OnCompleteListener() {
                                            @Override
                                            public void onSuccess(File file) {
                                                downloadFileRes.setCode(0);
                                                downloadFileRes.setFilePath(file.getAbsolutePath());
                                                // Passing false for ownerOnly makes the file
                                                // readable by all users, not just this app, before
                                                // it is handed to updatePhotoMedia and its path is
                                                // returned.
                                                file.setReadable(true, false);
                                                mDownUtils.updatePhotoMedia(file, mContext);
                                                function.onCallBack(JSON.toJSONString(downloadFileRes));
                                            }

                                            @Override
                                            public void onFailed() {
                                                downloadFileRes.setCode(1);
                                                function.onCallBack(JSON.toJSONString(downloadFileRes));
                                            }
                                        }).download();
                                    }

                                    @Override
                                    public void onFailed(int requestCode, List<String> grantPermissions) {
                                        AndPermission.defaultSettingDialog(mContext, 101).show();
                                    }
                                }).start();
                        break;
                    // If the data is missing, jsonToBean returns null and the branch ends quietly.
                    // No reply is ever sent through function, even on success.
                    case "jump_wx_applets":
                        WxAppletBean wxAppletBean = JsbridgeUtils.jsonToBean(data, WxAppletBean.class);
                        if (wxAppletBean == null) {
                            break;
                        }
                        AppLauncher.launchMiniProgram(mContext, wxAppletBean.getWxMiniId(), wxAppletBean.getPath());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * *********************GPS_LOCATION*********************
     */
    public void processJSBridgeGPSLocation(final Activity activity,
                                           BridgeWebView webView,
                                           final CallBackFunctionContract callBackFunctionContract) {
        // Registers gps_location, which finishes elsewhere: the callback goes to the caller first,
        // then the location permission request (code 1000) reports to the Activity, which must
        // reply through that callback.
        webView.registerHandler("gps_location", new BridgeHandler() {

            // Holds only the most recent callback, because each call overwrites it.
            private CallBackFunction locationCall;

            @Override
            public void handler(String data, CallBackFunction function) {
                locationCall = function;
                callBackFunctionContract.getCallBack(locationCall);
                AndPermission.with(activity)
                        .requestCode(1000)
                        .permission("android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION")
                        .callback(activity)
                        .start();
            }
        });
    }

    /**
     * *********************扫一扫SCAN_CODE*********************
     */
    public void processJSBridgeScanCode(final Activity activity,
                                        BridgeWebView webView,
                                        final CallBackFunctionContract callBackFunctionContract) {
        // Same handover pattern as gps_location, with camera permission and request code 100; the
        // Activity that receives the permission result carries out the scan and replies.
        webView.registerHandler("scan_code", new BridgeHandler() {

            private CallBackFunction scanCodeCall;

            @Override
            public void handler(String data, CallBackFunction function) {
                scanCodeCall = function;
                callBackFunctionContract.getCallBack(scanCodeCall);
                AndPermission.with(activity)
                        .requestCode(100)
                        .permission("android.permission.CAMERA")
                        .callback(activity)
                        .start();
            }
        });
    }

    /**
     * **********************扫图片识别RECOGNIZE_PHOTOGRAPHED_IMAGE*********************
     */
    public void processJSBridgeIdentifyPictures(final Activity activity,
                                                BridgeWebView webView,
                                                final CallBackDataFunctionContract callBackFunctionContract) {
        // Gives the caller both the raw data and the callback, then opens the camera straight away
        // with no permission request of its own. The photo result goes to the Activity.
        webView.registerHandler("recognize_photographed_image", new BridgeHandler() {

            private CallBackFunction recognizeImgCall;

            @Override
            public void handler(String data, CallBackFunction function) {
                recognizeImgCall = function;
                callBackFunctionContract.getDataCallBack(data, recognizeImgCall);
                CameraHelper.openCamera(activity);
            }
        });
    }

    /**
     * *********************UPDATE_IMAGE*********************
     */
    public void processJSBridgeUpdateImage(final Activity activity,
                                           BridgeWebView webView,
                                           final CallBackFunctionContract callBackFunctionContract) {
        // After handing over the callback, JsbridgeUtils.updateImg shows a camera-or-album
        // chooser. The picked image arrives at the Activity, which replies through the stored
        // callback.
        webView.registerHandler("update_image", new BridgeHandler() {

            private CallBackFunction updateImgCall;

            @Override
            public void handler(String data, CallBackFunction function) {
                updateImgCall = function;
                callBackFunctionContract.getCallBack(updateImgCall);
                JsbridgeUtils.updateImg(activity, data, function);
            }
        });
    }

    /**
     * *********************UPDATE_IMAGES*********************
     */
    public void processJSBridgeUpdateImages(final Activity activity,
                                            BridgeWebView webView,
                                            final CallBackFunctionContract callBackFunctionContract) {
        // Lets the user pick several images and sends the result to the Activity under
        // REQUEST_CODE_CHOOSE. Missing or empty data still opens the picker, using a default bean.
        webView.registerHandler("update_images", new BridgeHandler() {

            private CallBackFunction updateImgCall;

            @Override
            public void handler(String data, CallBackFunction function) {
                updateImgCall = function;
                callBackFunctionContract.getCallBack(updateImgCall);
                UpdateFileBean bean = JsbridgeUtils.jsonToBean(data, UpdateFileBean.class);
                if (bean == null) {
                    bean = new UpdateFileBean();
                }
                // An upload URL is saved only when one is given, under "update_images", so the
                // Activity can read it when the picker result arrives. This is a different key
                // from the "update_image" one used by updateImg.
                if (!TextUtils.isEmpty(bean.getUpdateUrl())) {
                    PrefsManager.getInstance(activity).putValue("update_images", bean.getUpdateUrl());
                }
                // The limit defaults to 6 and is capped at 9: no value gives 6, 4 stays 4, and 12
                // becomes 9.
                Integer maxSelectable = 6;
                if (bean.getMaxSelectable() != null) {
                    maxSelectable = bean.getMaxSelectable();
                }
                if (maxSelectable > 9) {
                    maxSelectable = 9;
                }
                // 只选择 JPEG 和 PNG 图片
                SelectionCreator builder = Matisse.from(activity).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                builder.capture(true, CaptureMode.Image);
                builder.maxSelectable(maxSelectable);
                builder.countable(false);
                builder.showSingleMediaType(false);
                builder.forResult(REQUEST_CODE_CHOOSE);
            }
        });
    }


    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {

    }

    @Override
    public void onFailed(int requestCode, List<String> grantPermissions) {

    }


    /**
     * *********************NAVIGATION*********************
     */
    public void processJSBridgeNavigation(BridgeWebView webView,
                                          final String jsType,
                                          final View view) {

        //registerHandler 用于为Webview绑定Action
        webView.registerHandler(jsType, new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {

                switch (jsType) {
                    case "navigation_title"://标题
                        JsbridgeUtils.setNavigationTitle(data, (TextView) view, function);
                        break;
                    case "navigation_icon"://图标
                        JsbridgeUtils.setNavigationIcon(data, (ImageView) view, function);
                        break;
                    // Uses the static Activity rather than view, so it closes whichever Activity
                    // was last passed to getInstance.
                    case "navigation_close"://退出html5页面
                        JsbridgeUtils.setNavigationClose(mContext, function);
                        break;
                    default:
                        break;
                }
            }
        });
    }

}
