/*
 * Wraps the WeChat Open SDK to share a web page link with a title, description and thumbnail.
 * getInstance keeps one shared instance but registers the API again with the given context on
 * every call, so later shares use the most recently registered handle. shareWebpage shrinks the
 * thumbnail to 150×150, sendMessage fills a WXMediaMessage and sends it as a SendMessageToWX
 * request, and compressThumbnail turns the bitmap into JPEG bytes for it.
 */
package com.ixvevik.mybapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * DESC：微信分享
 */
public class WeChatShare {

    public static WeChatShare instance;

    private IWXAPI api;
    private Context context;

    /**
     * Each call unregisters the previous API handle before registering a new one, so the instance
     * holds the last context passed in.
     */
    public static WeChatShare getInstance(Context context) {
        if (null == instance) {
            instance = new WeChatShare();
        }
        if (null != instance.api) {
            instance.api.unregisterApp();
        }
        instance.context = context;
        instance.registerApi();
        return instance;
    }

    /**
     * 注册APi
     */
    private void registerApi() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 发送网页
     *
     * @param url          链接地址
     * @param title        网页标题
     * @param thumbBitamp  缩略图
     * @param description  缩略图描述
     * @param wxSceneType  微信分享场景
     */
    public boolean shareWebpage(String url, String title, Bitmap thumbBitamp, String description, int wxSceneType) {
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = url;

        // Scaling ignores aspect ratio. The caller's bitmap is recycled here when scaling made a
        // new bitmap, and otherwise in compressThumbnail, so the passed-in bitmap must not be used
        // after this call.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBitamp, 150, 150, true);
        if (scaledBitmap != thumbBitamp) {
            thumbBitamp.recycle();
        }

        return sendMessage(webpageObj, title, scaledBitmap, description, wxSceneType);
    }


    private boolean sendMessage(WXMediaMessage.IMediaObject iMediaObject, String title, Bitmap thumbBitamp, String description, int wxSceneType) {
        WXMediaMessage msg = new WXMediaMessage(iMediaObject);
        if (null != title) {
            msg.title = title;
        }
        if (null != description) {
            msg.description = description;
        }
        if (null != thumbBitamp) {
            msg.thumbData = compressThumbnail(thumbBitamp, true);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two requests sent
        // within the same millisecond share one id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = wxSceneType;
        return api.sendReq(req);
    }


    public boolean isTimelineSupported() {
        // Compares the API level reported by the installed WeChat against a fixed minimum.
        return (api.getWXAppSupportAPI() >= 654314752);
    }

    private byte[] compressThumbnail(Bitmap bmp, boolean needRecycle) {
        Bitmap originalBmp;
        // Copies the top-left square whose side is the shorter edge, e.g. 150×200 gives 150×150;
        // the source and target rects are equal, so nothing is scaled.
        if (bmp.getHeight() > bmp.getWidth()) {
            originalBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getWidth(), Bitmap.Config.RGB_565);
        } else {
            originalBmp = Bitmap.createBitmap(bmp.getHeight(), bmp.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(originalBmp);
        canvas.drawBitmap(bmp, new Rect(0, 0, originalBmp.getWidth(), originalBmp.getHeight()),
                new Rect(0, 0, originalBmp.getWidth(), originalBmp.getHeight()), null);
        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100 from an RGB_565 copy; the square copy is recycled once
        // its bytes are written.
        originalBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        originalBmp.recycle();
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            output = null;

            if (output == null && bmp.getHeight() > bmp.getWidth()) {
                originalBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getWidth(), Bitmap.Config.RGB_565);
            } else {
                originalBmp = Bitmap.createBitmap(bmp.getHeight(), bmp.getHeight(), Bitmap.Config.RGB_565);
            }

        }
        return bytes;
    }

}
