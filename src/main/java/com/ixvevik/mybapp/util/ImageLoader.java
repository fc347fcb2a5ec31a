/*
 * Loads a URL or a Base64 image into an ImageView through Glide, center-cropped into a circle,
 * with no disk cache and a default launcher icon on error.
 */
package com.ixvevik.mybapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evridex.component.util.BitmapUtils;
import com.evridex.component.view.CircleTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.Target;
import com.ixvevik.mybapp.R;

import java.io.ByteArrayOutputStream;

/**
 * Image loader
 *
 */
public class ImageLoader {
    public static void load(Context context, String url, ImageView target) {
        // Any string starting with http is fetched by Glide; every other string is treated as
        // Base64 image data. url must be non-null.
        if (url.startsWith("http")) {
            // thumbnail(0.2f) shows a version at a fifth of the size first; SIZE_ORIGINAL keeps
            // the source dimensions before cropping.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .thumbnail(0.2f)
                    .centerCrop()
                    .transform(new BitmapTransformation[]{new CircleTransformation(context)})
                    .error(R.drawable.ic_launcher_default)
                    .into(target);
        } else {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapUtils.decodeBase64(url);
            } catch (Exception ignored) {
            }
            // If decoding throws or yields null, Glide is not called and the view keeps whatever
            // it showed. The bitmap is re-encoded as lossless PNG bytes so it goes through the
            // same Glide options as a URL.
            if (bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bo = bos.toByteArray();
                Glide.with(context)
                        .load(bo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .thumbnail(0.2f)
                        .centerCrop()
                        .transform(new BitmapTransformation[]{new CircleTransformation(context)})
                        .error(R.drawable.ic_launcher_default)
                        .into(target);
            }
        }
    }
}
