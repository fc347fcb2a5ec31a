package com.evridex.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Set;

/**
 * Opens the image picker for an activity and reads what it returns: the picked paths, or the path
 * of a photo taken with the camera entry.
 */
public final class Matisse {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_CAPTURE_IMAGE_PATH = "extra_result_capture_image_path";
    public static final String EXTRA_RESULT_CAPTURE_VIDEO_PATH = "extra_result_capture_video_path";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity;
    }

    /**
     * The picked files' paths, or null when the picker returned a capture instead.
     */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /**
     * The path of the photo taken with the camera entry, or null when files were picked.
     */
    public static String obtainImagePath(Intent data) {
        return data.getStringExtra(EXTRA_RESULT_CAPTURE_IMAGE_PATH);
    }

    /**
     * The path of a recorded video; null from this picker, whose camera entry takes photos only.
     */
    public static String obtainVideoPath(Intent data) {
        return data.getStringExtra(EXTRA_RESULT_CAPTURE_VIDEO_PATH);
    }
}
