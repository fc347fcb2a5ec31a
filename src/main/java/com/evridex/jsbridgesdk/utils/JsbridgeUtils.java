/*
 * Static helpers that carry out the bridge actions: each turns the script's JSON into a bean
 * through jsonToBean, returns early when that gives null, then shows UI, writes preferences or
 * vibrates. Only some of them reply through the CallBackFunction, and dialog replies are sent
 * later from click listeners rather than when the method returns. Cache values live in the app's
 * PrefsManager store, keyed by the key the script supplies.
 */
package com.evridex.jsbridgesdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.R;
import com.evridex.jsbridgesdk.bean.CacheBean;
import com.evridex.jsbridgesdk.bean.CustomBean;
import com.evridex.jsbridgesdk.bean.DialogBean;
import com.evridex.jsbridgesdk.bean.NavigationBean;
import com.evridex.jsbridgesdk.bean.SheetDialogBean;
import com.evridex.jsbridgesdk.bean.ToastBean;
import com.evridex.jsbridgesdk.bean.VibratorBean;
import com.evridex.jsbridgesdk.bean.result.CacheRes;
import com.evridex.jsbridgesdk.bean.result.ChooseRes;
import com.evridex.jsbridgesdk.bean.result.UpdateImgRes;
import com.evridex.jsbridgesdk.weight.ActionSheetDialog;
import com.evridex.jsbridgesdk.weight.PromptDialog;
import com.evridex.selectalbum.util.AlbumLauncher;
import com.evridex.selectalbum.util.CameraHelper;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class JsbridgeUtils {

    /****ANCHOR: 存储缓存 */
    public static void putCacheItem(Context context, String data, CallBackFunction callBack) {
        CacheBean cacheBean = jsonToBean(data, CacheBean.class);
        if (null == cacheBean) return;
        PrefsManager.getInstance(context).putValue(cacheBean.getKey(), cacheBean.getValue());

    }

    /****ANCHOR: 获取缓存 */
    public static void getCacheItem(Context context, String data, CallBackFunction callBack) {
        CacheBean cacheBean = jsonToBean(data, CacheBean.class);
        if (null == cacheBean) return;
        // A key that was never stored comes back with an empty string as its value, in a CacheRes
        // that echoes the key.
        String value = PrefsManager.getInstance(context).getValue(cacheBean.getKey(), "");

        CacheRes cacheRes = new CacheRes();
        cacheRes.setKey(cacheBean.getKey());
        cacheRes.setValue(value);
        callBack.onCallBack(JSON.toJSONString(cacheRes));
    }

    /****ANCHOR: 移除缓存 */
    public static void removeCacheItem(Context context, String data, CallBackFunction callBack) {
        CacheBean cacheBean = jsonToBean(data, CacheBean.class);
        if (null == cacheBean) return;
        // Removal stores an empty string instead of deleting, so a later get_cache returns "" for
        // it, the same as for a key that was never set.
        PrefsManager.getInstance(context).putValue(cacheBean.getKey(), "");
    }

    /****ANCHOR: SHOW_TOAST */
    public static void showToast(Context context, String data, CallBackFunction callBack) {
        ToastBean toastBean = jsonToBean(data, ToastBean.class);
        if (null == toastBean) return;
        ToastUtils.show(context, toastBean.getMessage(), toastBean.getToastType());
    }

    /****ANCHOR: SHOW_PRELOADER */
    public static void showPreloader(final Context context, String data, CallBackFunction callBack) {
        CustomBean customBean = jsonToBean(data, CustomBean.class);
        // Empty or missing data still shows the preloader, using a default CustomBean.
        if (null == customBean) customBean = new CustomBean();
        CustomDialogUtils.getInstance().showMyDialog(context,customBean);
    }

    /****ANCHOR: HIDE_PRELOADER */
    public static void hidePreloader(String data, CallBackFunction callBack) {
        // Closing is posted to the main looper so the dialog is touched on the UI thread whatever
        // thread calls this. Neither data nor the callback is used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CustomDialogUtils.getInstance().closeMyDialog();
            }
        });

    }

    /****ANCHOR: 对话框 */
    public static void showDialog(Context context, String dialogData, CallBackFunction function) {
        // Shared by both buttons, so the reply reflects the button that was clicked.
        final ChooseRes chooseRes = new ChooseRes();
        DialogBean dialog = jsonToBean(dialogData, DialogBean.class);
        if (null == dialog) return;
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.MyDialogTheme).create();
        alertDialog.setTitle(dialog.getTitle());
        alertDialog.setMessage(dialog.getMessage());
        // 设置对话框按钮
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, dialog.getButtonLabels().get(0),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseRes.setButtonIndex(0);
                        function.onCallBack(JSON.toJSONString(chooseRes));
                    }
                });
        if (dialog.getButtonLabels().size() > 1) {
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, dialog.getButtonLabels().get(1),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            chooseRes.setButtonIndex(1);
                            function.onCallBack(JSON.toJSONString(chooseRes));
                        }
                    });
        }
        alertDialog.show();
    }

    /****ANCHOR: 选择对话框 showSheetDialog */
    public static void showSheetDialog(Context context, String dialogData, CallBackFunction function) {
        final ChooseRes chooseRes = new ChooseRes();
        SheetDialogBean dialog = jsonToBean(dialogData, SheetDialogBean.class);
        if (null == dialog) return;

        // 创建Dialog对象,实例化需要一个Context为参数
        final ActionSheetDialog dialogs = new ActionSheetDialog(context).builder();
        // 设置标题
        dialogs.setTitle(dialog.getTitle());
        // 添加取消按钮以及事件监听
        dialogs.setCancelButton(dialog.getCancelButton(),
                new ActionSheetDialog.CancelClick() {

                    // Reports whatever index ActionSheetDialog hands to the cancel listener, in
                    // the same ChooseRes shape used for item clicks.
                    @Override
                    public void onCancelClick(int index) {
                        chooseRes.setButtonIndex(index);
                        function.onCallBack(JSON.toJSONString(chooseRes));
                    }
                });
        dialogs.setCancelable(true);
        dialogs.setCanceledOnTouchOutside(true);
        // 依次添加选项,参数:第一个参数为选项的内容,第二个参数为选项的颜色,
        // 第三个参数为点击后触发的监听器
        dialogs.addSheetItem(dialog.getItems(),
                ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    // The index is the position in getItems() of the chosen entry.
                    @Override
                    public void onClick(int index) {
                        chooseRes.setButtonIndex(index);
                        function.onCallBack(JSON.toJSONString(chooseRes));
                    }
                });
        dialogs.show();
    }

    /**
     * 提示框
     *
     * @param dialogData
     * @param function
     */
    public static void promptDialog(Context context, String dialogData, CallBackFunction function) {
        final ChooseRes chooseRes = new ChooseRes();
        DialogBean dialog = jsonToBean(dialogData, DialogBean.class);
        if (null == dialog) return;
        PromptDialog prompt = new PromptDialog(context);
        // setPositiveAndNegtive receives the whole label list. Both listeners reply with the index
        // and label they are given, then dismiss the dialog themselves.
        prompt.setMessage(dialog.getMessage()).setTitle(dialog.getTitle())
                .setPositiveAndNegtive(dialog.getButtonLabels())
                .setOnClickBottomListener(new PromptDialog.OnClickBottomListener() {

                    @Override
                    public void onNegtiveClick(int index, String buttonLabel) {
                        chooseRes.setButtonIndex(index);
                        chooseRes.setValue(buttonLabel);
                        function.onCallBack(JSON.toJSONString(chooseRes));
                        prompt.dismiss();
                    }

                    @Override
                    public void onPositiveClick(int index, String buttonLabel) {
                        chooseRes.setButtonIndex(index);
                        chooseRes.setValue(buttonLabel);
                        function.onCallBack(JSON.toJSONString(chooseRes));
                        prompt.dismiss();
                    }
                })
                .show();
    }

    /**
     * 震动
     *
     * @param dialogData
     * @param function
     */
    public static void setVibrator(Context context, String dialogData, CallBackFunction function) {
        VibratorBean vibratorBean = jsonToBean(dialogData, VibratorBean.class);
        if (null == vibratorBean) return;
        //按 vibratorBean.getDuration() 的时长震动
        VibrateHelper.vSimple(context, vibratorBean.getDuration());

        function.onCallBack("开始震动..");
    }

    /**
     * 设置页面关闭
     *
     * @param context
     * @param callBack
     */
    public static void setNavigationClose(Activity context, CallBackFunction callBack) {
        // Closes the page with no reply to the script.
        context.finish();
    }

    /**
     * 根据json 显示或隐藏左边按钮
     **/
    public static void setNavigationIcon(String jsonData, ImageView imageView, CallBackFunction callBack) {

        NavigationBean navigationBean = jsonToBean(jsonData, NavigationBean.class);
        if (null != navigationBean) {
            imageView.setVisibility(navigationBean.isShowLeftIcon() ? View.VISIBLE : View.GONE);
            // Any earlier click handler is removed, so a visible icon does nothing when tapped.
            imageView.setOnClickListener(null);
        }
    }

    /**
     * 根据json 显示标题内容
     **/
    public static void setNavigationTitle(String jsonData, TextView tvTitle, CallBackFunction callBack) {
        NavigationBean navigationBean = jsonToBean(jsonData, NavigationBean.class);
        if (null != navigationBean) {
            tvTitle.setText(navigationBean.getTitle());
        }
    }

    /**
     * json 转bean
     *
     * @param json
     * @return
     **/
    public static <T> T jsonToBean(String json, Class<T> beanClass) {
        // Empty or null input is logged, a stack trace is printed from a locally thrown exception,
        // and null is returned, so every caller's null check covers it. Non-empty text that is not
        // a JSON object is not caught here, and fastjson's parse exception reaches the caller.
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = JSON.parseObject(json);
            return JSON.toJavaObject(jsonObject, beanClass);
        } else {
            Log.e("JS_SDK", "The json is null!");
            try {
                throw new Exception("The json is null!");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //更新图片的弹出框
    public static void updateImg(final Activity context, String data, final CallBackFunction function) {
        SheetDialogBean dialog = jsonToBean(data, SheetDialogBean.class);
        if (null == dialog) return;
        // Saves the upload URL under "update_image" so the Activity can read it when the picked
        // image comes back. An empty URL is stored as given.
        PrefsManager.getInstance(context).putValue("update_image", dialog.getUpdateUrl());

        String[] mItems = new String[dialog.getItems().size()];
        dialog.getItems().toArray(mItems);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(mItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The first item always opens the camera and any other item opens the album, so
                // the script must list the camera option first.
                if (which == 0) {
                    CameraHelper.openCamera(context);
                } else {
                    AlbumLauncher.openAlbum(context);
                }
            }
        });
        // Cancelling is the only path where this method replies, sending an UpdateImgRes that
        // holds the cancel_update string. Picking an item leaves the reply to the Activity.
        builder.setNegativeButton(dialog.getCancelButton(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                UpdateImgRes updateImgRes = new UpdateImgRes();
                updateImgRes.setResult(context.getString(R.string.cancel_update));
                function.onCallBack(JSON.toJSONString(updateImgRes));
            }
        });
        builder.create().show();
    }
}
