/*
 * Exposes the library's theme attribute resource IDs as public int constants, each taken by name
 * from the matching field of R.attr. Nothing is computed here. Every field holds the ID the
 * resource compiler assigned to that attribute, and the class has no methods and no mutable state.
 */
package beagle.cameralibrary;

import beagle.cameralibrary.R;

public final class R$attr {
    /**
     * An attr ID names a theme slot, not a value. The colour or reference it yields is read
     * through Theme.resolveAttribute or obtainStyledAttributes, and so depends on the theme in
     * force.
     */
    public static final int album_dropdown_count_color = R.attr.album_dropdown_count_color;
    public static final int album_dropdown_divider = R.attr.album_dropdown_divider;
    public static final int album_dropdown_selected_bg = R.attr.album_dropdown_selected_bg;
    public static final int album_dropdown_title_color = R.attr.album_dropdown_title_color;
    public static final int album_element_color = R.attr.album_element_color;
    public static final int album_emptyView = R.attr.album_emptyView;
    public static final int album_emptyView_textColor = R.attr.album_emptyView_textColor;
    public static final int album_popup_bg = R.attr.album_popup_bg;
    public static final int album_thumbnail_placeholder = R.attr.album_thumbnail_placeholder;
    public static final int capture_textColor = R.attr.capture_textColor;
    public static final int page_bg = R.attr.page_bg;
    /**
     * This is an attribute ID, a different number from R$id.toolbar, the view ID of the same name.
     * Passing one where the other is expected finds nothing.
     */
    public static final int toolbar = R.attr.toolbar;
    public static final int albumPrimaryDark = R.attr.albumPrimaryDark;
    public static final int albumPrimary = R.attr.albumPrimary;
    public static final int item_placeholder = R.attr.item_placeholder;
    public static final int item_checkCircle_backgroundColor = R.attr.item_checkCircle_backgroundColor;
    public static final int item_checkCircle_borderColor = R.attr.item_checkCircle_borderColor;
    public static final int bottomToolbar_bg = R.attr.bottomToolbar_bg;
    public static final int bottomToolbar_apply_textColor = R.attr.bottomToolbar_apply_textColor;
    public static final int bottomToolbar_preview_textColor = R.attr.bottomToolbar_preview_textColor;
    public static final int preview_bottomToolbar_apply_textColor = R.attr.preview_bottomToolbar_apply_textColor;
    public static final int preview_bottomToolbar_back_textColor = R.attr.preview_bottomToolbar_back_textColor;

    //jcamera
    public static final int duration_max = R.attr.duration_max;
    /**
     * duration_max and the icon attributes are the ones whose positions appear as the
     * JCameraView_* index constants in R$styleable. These constants identify the attributes
     * themselves, while those are array indices, so the two kinds of number are not
     * interchangeable.
     */
    public static final int iconLeft = R.attr.iconLeft;
    public static final int iconSize = R.attr.iconSize;
    public static final int iconSrc = R.attr.iconSrc;
    public static final int iconMargin = R.attr.iconMargin;
    public static final int iconRight = R.attr.iconRight;
}
