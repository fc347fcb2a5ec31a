package com.evridex.jsbridgesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evridex.jsbridgesdk.bean.SystemBean;

/**
 * Phone and SMS screens opened for the page: the JSON is a SystemBean ({"number": "..."}).
 */
public class SystemManager {

    private static SystemManager instance;

    public static SystemManager getInstance() {
        if (instance == null) {
            synchronized (SystemManager.class) {
                if (instance == null) {
                    instance = new SystemManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public void call(Context context, String json) {
        SystemBean bean = JsbridgeUtils.jsonToBean(json, SystemBean.class);
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getNumber()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the messaging screen addressed to the number, with the content as the message text.
     */
    public void toSendMessage(Context context, String json) {
        SystemBean bean = JsbridgeUtils.jsonToBean(json, SystemBean.class);
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + bean.getNumber()));
        intent.putExtra("sms_body", bean.getContent());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
