package com.evridex.component.view.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the crop screen for an image: the result comes to the activity's onActivityResult with
 * REQUEST_CROP (6709); RESULT_OK carries the output Uri (getOutputUri), RESULT_ERROR a failure.
 * The crop keeps the source's aspect ratio (useSourceAspectRatio) or else is the centred square,
 * scaled down to fit the max result size, and is written as a JPEG to the output Uri.
 */
public class ImageCropper {

    public static final int REQUEST_CROP = 6709;
    public static final int RESULT_ERROR = 404;

    static final String EXTRA_INPUT_URI = "com.evridex.crop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.evridex.crop.OutputUri";
    static final String EXTRA_SOURCE_ASPECT = "com.evridex.crop.SourceAspect";
    static final String EXTRA_MAX_WIDTH = "com.evridex.crop.MaxWidth";
    static final String EXTRA_MAX_HEIGHT = "com.evridex.crop.MaxHeight";

    private final Uri source;
    private final Uri destination;
    private boolean sourceAspectRatio;
    private int maxWidth;
    private int maxHeight;

    private ImageCropper(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static ImageCropper of(Uri source, Uri destination) {
        return new ImageCropper(source, destination);
    }

    public ImageCropper useSourceAspectRatio() {
        sourceAspectRatio = true;
        return this;
    }

    public ImageCropper withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        intent.putExtra(EXTRA_SOURCE_ASPECT, sourceAspectRatio);
        intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
        intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The cropped image's Uri from a RESULT_OK crop result.
     */
    public static Uri getOutputUri(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
