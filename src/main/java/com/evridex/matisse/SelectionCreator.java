/*
 * Builds the options for one picker launch. The constructor resets the shared SelectionSpec
 * singleton and stores the MIME set there. Each setter writes one field of that singleton and
 * returns this for chaining, and forResult starts MatisseActivity. Because the spec is shared,
 * making a new creator wipes the options an earlier one set, so each chain must be finished before
 * the next choose() call.
 */
package com.evridex.matisse;

import android.app.Activity;
import android.content.Intent;

import com.evridex.matisse.internal.entity.SelectionSpec;
import com.evridex.matisse.ui.MatisseActivity;

import java.util.Set;

/**
 * Sets the picker's options and opens it.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final SelectionSpec selectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        // Resets every field to its default before anything is set, so values from a previous
        // picker do not carry into this one.
        selectionSpec = SelectionSpec.getCleanInstance();
        selectionSpec.mimeTypeSet = mimeTypes;
    }

    /**
     * Whether the picker offers the camera, and what the camera takes.
     */
    public SelectionCreator capture(boolean enable, CaptureMode captureMode) {
        selectionSpec.capture = enable;
        selectionSpec.captureMode = captureMode;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Zero or negative counts are rejected at once, before the spec is touched.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        selectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        selectionSpec.countable = countable;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        selectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator autoHideToobar(boolean autoHideToolbar) {
        selectionSpec.autoHideToolbar = autoHideToolbar;
        return this;
    }

    /**
     * Opens the picker; its result comes to the activity's onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        Intent intent = new Intent(activity, MatisseActivity.class);
        // Only maxSelectable travels in the intent, under the key "max". The activity reads
        // capture from the shared SelectionSpec, so the spec must not be reset between here and
        // the picker's onCreate.
        intent.putExtra("max", selectionSpec.maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}
