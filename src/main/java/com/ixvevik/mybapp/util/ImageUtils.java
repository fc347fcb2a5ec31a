/*
 * Static helpers for image views and small display tasks: Glide loading variants (rounded corners,
 * quick thumbnail, uncached circular avatar), loading mipmap resources by name, masking names and
 * phone numbers for display, and setting system UI flags on an activity window. The methods are
 * independent and share no state.
 */
package com.ixvevik.mybapp.util;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evridex.component.util.DensityUtil;
import com.evridex.component.view.CircleTransformation;
import com.evridex.component.view.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.ixvevik.mybapp.R;

public class ImageUtils {

    /**
     * cornerDensity is in dp and is converted to pixels for the corner radius; a failed load shows
     * the default head image.
     */
    public static void loadRounded(String url, ImageView imageView, int cornerDensity) {
        Glide.with(imageView.getContext()).load(url).centerCrop()
                .transform(new GlideRoundTransform(imageView.getContext(), DensityUtil.dp2px(imageView.getContext(), cornerDensity)))
                .error(R.mipmap.img_head)
                .into(imageView);
    }

    /**
     * Shows a 10%-size version while the full image loads.
     */
    public static void loadThumbnail(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .centerCrop()
                .thumbnail(0.1f)
                .into(imageView);
    }

    public static void loadRemoteImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://app.example" + url;
        }
        // Skips disk caching and decodes at original size before center-cropping into a circle.
        Glide.with(imageView.getContext())
                .load(url)
                //图片不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .thumbnail(0.2f)
                .centerCrop()
                .transform(new CircleTransformation(imageView.getContext()))
                .error(R.mipmap.img_head)//图片加载失败后，显示的图片
                .into(imageView);
    }


    //名字显示的时候，遵循保护用户隐私，默认显示名字的第一个字， 例如：张无忌==> 张**
    public static String maskName(String name) {
        // Only names longer than one character are masked: the first character stays and each
        // remaining one becomes a star, e.g. abcd gives a***; names of length zero or one give an
        // empty string.
        StringBuffer sb = new StringBuffer();

        if (name.length() > 1) {
            sb.append(name.substring(0, 1));

            for (int i = 0; i < name.length() - 1; i++) {
                String starString = name.substring(1);
                // replace swaps the whole non-empty rest for a single star, so each pass adds
                // exactly one star.
                sb.append(starString.replace(starString, "*"));
            }
            return sb.toString();

        }

        return "";

    }

    public static void setImageByName(String imgName, ImageView imageView) {
        int resId = 0;
        try {
            // getIdentifier returns 0 when no mipmap has that name; the catch covers only
            // exceptions thrown while setting the resource.
            resId = imageView.getContext().getResources().getIdentifier(imgName, "mipmap", imageView.getContext().getPackageName());
            imageView.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void setBackgroundByName(String imgName, View view) {
        int resId = 0;
        try {
            resId = view.getContext().getResources().getIdentifier(imgName, "mipmap", view.getContext().getPackageName());
            view.setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs at least 11 characters: keeps the first 3 and characters 8 to 11 and stars the 4
     * between, e.g. 13812345678 gives 138****5678; anything after the 11th character is dropped,
     * and shorter input gives an empty string.
     */
    public static String maskPhone(String phone) {

        if (phone.length() > 10) {
            String prefix = phone.substring(0, 3);
            String suffix = phone.substring(3, 7);
            String starString = suffix.replace(suffix, "****");

            String surffix = phone.substring(7, 11);

            return prefix + starString + surffix;
        }

        return "";
    }


    public static void setImmersive(androidx.appcompat.app.AppCompatActivity fc) {
        // API 12 to 18 hides the navigation bar; API 19 and up only lays content out behind it
        // without hiding it; API 11 and below is left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = fc.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = fc.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}
