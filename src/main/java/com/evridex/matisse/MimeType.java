/*
 * Names the picker's media kinds; each carries its MIME type string, which toString returns in
 * place of the constant name.
 */
package com.evridex.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The kinds of media a picker may offer.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    /**
     * The signature needs at least one kind; duplicate arguments collapse, since an EnumSet holds
     * each kind once.
     */
    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
