/*
 * Creates HTTP request builders for DELETE, GET, form POST and string POST that all carry the same
 * three headers: the stored cookie, the device id when one is available, and an appType value.
 * getBgToken separately extracts the bare token from the logged-in user's bgToken string.
 */
package com.ixvevik.mybapp.util;

import android.text.TextUtils;

import com.evridex.component.util.PrefsManager;
import com.evridex.jsbridgesdk.utils.DeviceIdUtils;
import com.evridex.okhttp.builder.GetBuilder;
import com.evridex.okhttp.builder.OtherRequestBuilder;
import com.evridex.okhttp.builder.PostFormBuilder;
import com.evridex.okhttp.builder.PostStringBuilder;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.base.BaseApp;

public class RequestBuilders {
    public static OtherRequestBuilder createDeleteBuilder(){
        // An absent cookie yields an empty string, which is still passed to addHeader.
        String cookie = PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", "");
        OtherRequestBuilder builder = new OtherRequestBuilder("DELETE");
        builder.addHeader("Cookie", cookie);
        String deviceId = DeviceIdUtils.getDeviceId(BaseApp.getContext());
        // deviceId is added only when non-empty; the Cookie and appType headers are always set.
        if (!TextUtils.isEmpty(deviceId)) {
            builder.addHeader("deviceId", deviceId);
        }
        builder.addHeader("appType", "2");
        return builder;
    }

    /**
     * 为新的Get请求添加公共参数
     * @return 返回 builder
     */
    public static GetBuilder createGetBuilder() {
        String cookie = PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", "");
        GetBuilder builder = new GetBuilder();
        builder.addHeader("Cookie", cookie);
        String deviceId = DeviceIdUtils.getDeviceId(BaseApp.getContext());
        if (!TextUtils.isEmpty(deviceId)) {
            builder.addHeader("deviceId", deviceId);
        }
        builder.addHeader("appType", "2");
        return builder;
    }

    /**
     * 获取去掉前缀的bgToken值
     * @return 返回 string
     */
    public static String getBgToken() {
        // Requires a logged-in user with a non-null bgToken. Example: "bgToken=abc123; Path=/"
        // becomes "abc123" after the prefix is removed and only the text before the first
        // semicolon is kept; a value without the prefix is only cut at the semicolon.
        String bgToken = UserManager.getUserInfo().getBgToken();
        return bgToken.replace("bgToken=", "").split(";")[0];
    }
 
    /**
     * 为新的 post Form请求添加公共参数， 用于表单提交
     * @return 返回 builder
     */
    public static PostFormBuilder createPostFormBuilder() {
        String cookie = PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", "");
        PostFormBuilder builder = new PostFormBuilder();
        builder.addHeader("Cookie", cookie);
        String deviceId = DeviceIdUtils.getDeviceId(BaseApp.getContext());
        if (!TextUtils.isEmpty(deviceId)) {
            builder.addHeader("deviceId", deviceId);
        }
        builder.addHeader("appType", "2");
        return builder;
    }

    /**
     * 为新的 post String请求添加公共参数， 用于json字串提交
     * @return 返回 builder
     */
    public static PostStringBuilder createPostStringBuilder() {
        String cookie = PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", "");
        PostStringBuilder builder = new PostStringBuilder();
        builder.addHeader("Cookie", cookie);
        String deviceId = DeviceIdUtils.getDeviceId(BaseApp.getContext());
        if (!TextUtils.isEmpty(deviceId)) {
            builder.addHeader("deviceId", deviceId);
        }
        builder.addHeader("appType", "2");
        return builder;
    }
}
