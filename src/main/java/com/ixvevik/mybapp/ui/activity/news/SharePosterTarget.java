/*
 * Glide target that shares the activity's url and title as a web page through WeChatShare once the
 * bitmap has loaded, using that bitmap in the share. It reads url and title when the image arrives
 * and passes 0 where ShareCoverTarget passes 1.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixvevik.mybapp.util.WeChatShare;

class SharePosterTarget extends SimpleTarget<Bitmap> {
    final NewsDetailsActivity activity;
    final WeChatShare shareHandler;

    SharePosterTarget(NewsDetailsActivity activity, WeChatShare shareHandler) {
        this.activity = activity;
        this.shareHandler = shareHandler;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        shareHandler.shareWebpage(activity.url, activity.title, bitmap, "", 0);

    }
}
