package com.evridex.matisse.internal.entity;

import com.evridex.matisse.CaptureMode;
import com.evridex.matisse.MimeType;

import java.util.Set;

/**
 * The options of the picker being opened (one picker at a time), as SelectionCreator sets them.
 */
public final class SelectionSpec {

    private static final SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean capture;
    public CaptureMode captureMode = CaptureMode.Image;
    public int maxSelectable = 1;
    public boolean countable;
    public boolean showSingleMediaType;
    public boolean autoHideToolbar;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    /**
     * Back to the defaults, before a new picker's options are set.
     */
    public static SelectionSpec getCleanInstance() {
        instance.mimeTypeSet = null;
        instance.capture = false;
        instance.captureMode = CaptureMode.Image;
        instance.maxSelectable = 1;
        instance.countable = false;
        instance.showSingleMediaType = false;
        instance.autoHideToolbar = false;
        return instance;
    }
}
