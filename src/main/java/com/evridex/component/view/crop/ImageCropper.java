package com.evridex.component.view.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the request for ImageCropActivity: the picture at source is written to destination,
 * scaled down to fit within the maximum size (keeping its own aspect ratio). The result comes back
 * to the starting activity with REQUEST_CROP; getOutputUri reads the written file's Uri from it.
 */
public class ImageCropper {

    public static final int REQUEST_CROP = 6709;
    static final String EXTRA_INPUT_URI = "com.evridex.crop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.evridex.crop.OutputUri";
    static final String EXTRA_MAX_WIDTH = "com.evridex.crop.MaxWidth";
    static final String EXTRA_MAX_HEIGHT = "com.evridex.crop.MaxHeight";

    private final Uri source;
    private final Uri destination;
    private int maxWidth;
    private int maxHeight;

    private ImageCropper(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static ImageCropper of(Uri source, Uri destination) {
        return new ImageCropper(source, destination);
    }

    /** The output keeps the source's aspect ratio (the only ratio this cropper makes). */
    public ImageCropper useSourceAspectRatio() {
        return this;
    }

    public ImageCropper withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, ImageCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutputUri(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
