/*
 * Re-exports colour resource IDs from R.color under identical names. They fall into two parallel
 * prefixed sets for the album screens, a pair of capture colours and three unprefixed values. Each
 * constant is only an ID, and the actual colour is fetched from Resources or ContextCompat at run
 * time. A resource folder with a configuration qualifier can therefore change a colour without any
 * change to this class.
 */
package beagle.cameralibrary;

import beagle.cameralibrary.R;

public final class R$color {
    //for album
    public static final int dracula_bottom_toolbar_bg = R.color.dracula_bottom_toolbar_bg;
    /**
     * Every entry in this first prefixed set has a partner with the same suffix in the second set
     * below; page_bg, primary and primary_dark, for example, appear in both.
     */
    public static final int dracula_bottom_toolbar_apply = R.color.dracula_bottom_toolbar_apply;
    public static final int dracula_bottom_toolbar_apply_text = R.color.dracula_bottom_toolbar_apply_text;
    /**
     * Enabled and disabled text colours are separate IDs, and neither is derived from the other.
     * Whatever code shows the button has to pick one by state.
     */
    public static final int dracula_bottom_toolbar_apply_text_disable = R.color.dracula_bottom_toolbar_apply_text_disable;
    public static final int dracula_bottom_toolbar_preview = R.color.dracula_bottom_toolbar_preview;
    public static final int dracula_bottom_toolbar_preview_text = R.color.dracula_bottom_toolbar_preview_text;
    public static final int dracula_bottom_toolbar_preview_text_disable = R.color.dracula_bottom_toolbar_preview_text_disable;
    public static final int dracula_item_checkCircle_backgroundColor = R.color.dracula_item_checkCircle_backgroundColor;
    public static final int dracula_item_checkCircle_borderColor = R.color.dracula_item_checkCircle_borderColor;
    public static final int dracula_item_placeholder = R.color.dracula_item_placeholder;
    public static final int dracula_album_divider = R.color.dracula_album_divider;
    public static final int dracula_album_dropdown_count_text = R.color.dracula_album_dropdown_count_text;
    public static final int dracula_album_dropdown_thumbnail_placeholder = R.color.dracula_album_dropdown_thumbnail_placeholder;
    public static final int dracula_album_dropdown_title_text = R.color.dracula_album_dropdown_title_text;
    public static final int dracula_album_empty_view = R.color.dracula_album_empty_view;
    public static final int dracula_album_popup_bg = R.color.dracula_album_popup_bg;
    public static final int dracula_album_selected_bg = R.color.dracula_album_selected_bg;
    public static final int dracula_page_bg = R.color.dracula_page_bg;
    public static final int dracula_primary = R.color.dracula_primary;
    public static final int dracula_primary_dark = R.color.dracula_primary_dark;
    /**
     * The preview_bottom_toolbar_* entries are separate resources from the bottom_toolbar_*
     * entries above. Changing one leaves the other untouched.
     */
    public static final int dracula_preview_bottom_toolbar_apply = R.color.dracula_preview_bottom_toolbar_apply;
    public static final int dracula_preview_bottom_toolbar_apply_text = R.color.dracula_preview_bottom_toolbar_apply_text;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = R.color.dracula_preview_bottom_toolbar_apply_text_disable;
    public static final int dracula_preview_bottom_toolbar_back_text = R.color.dracula_preview_bottom_toolbar_back_text;

    public static final int zhihu_bottom_toolbar_bg = R.color.zhihu_bottom_toolbar_bg;
    public static final int zhihu_bottom_toolbar_apply = R.color.zhihu_bottom_toolbar_apply;
    public static final int zhihu_bottom_toolbar_apply_text = R.color.zhihu_bottom_toolbar_apply_text;
    public static final int zhihu_bottom_toolbar_apply_text_disable = R.color.zhihu_bottom_toolbar_apply_text_disable;
    public static final int zhihu_bottom_toolbar_preview = R.color.zhihu_bottom_toolbar_preview;
    public static final int zhihu_bottom_toolbar_preview_text = R.color.zhihu_bottom_toolbar_preview_text;
    public static final int zhihu_bottom_toolbar_preview_text_disable = R.color.zhihu_bottom_toolbar_preview_text_disable;
    public static final int zhihu_item_checkCircle_backgroundColor = R.color.zhihu_item_checkCircle_backgroundColor;
    public static final int zhihu_item_placeholder = R.color.zhihu_item_placeholder;
    /**
     * This entry has no partner in the first set, which has 24 names to this set's 25. A lookup
     * that expects every role in both sets misses this one.
     */
    public static final int zhihu_check_original_radio_disable = R.color.zhihu_check_original_radio_disable;
    public static final int zhihu_item_checkCircle_borderColor = R.color.zhihu_item_checkCircle_borderColor;
    public static final int zhihu_album_divider = R.color.zhihu_album_divider;
    public static final int zhihu_album_dropdown_count_text = R.color.zhihu_album_dropdown_count_text;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = R.color.zhihu_album_dropdown_thumbnail_placeholder;
    public static final int zhihu_album_dropdown_title_text = R.color.zhihu_album_dropdown_title_text;
    public static final int zhihu_album_empty_view = R.color.zhihu_album_empty_view;
    public static final int zhihu_album_popup_bg = R.color.zhihu_album_popup_bg;
    public static final int zhihu_album_selected_bg = R.color.zhihu_album_selected_bg;
    public static final int zhihu_page_bg = R.color.zhihu_page_bg;
    public static final int zhihu_primary = R.color.zhihu_primary;
    public static final int zhihu_primary_dark = R.color.zhihu_primary_dark;
    public static final int zhihu_preview_bottom_toolbar_apply = R.color.zhihu_preview_bottom_toolbar_apply;
    public static final int zhihu_preview_bottom_toolbar_apply_text = R.color.zhihu_preview_bottom_toolbar_apply_text;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = R.color.zhihu_preview_bottom_toolbar_apply_text_disable;
    public static final int zhihu_preview_bottom_toolbar_back_text = R.color.zhihu_preview_bottom_toolbar_back_text;

    //for camera
    public static final int zhihu_capture = R.color.zhihu_capture;
    /**
     * The two capture colours follow the same prefix split as the album sets, one per prefix.
     */
    public static final int dracula_capture = R.color.dracula_capture;

    /**
     * These three names carry no prefix, so they resolve to the same resource whichever prefixed
     * set is in use.
     */
    public static final int preview_bottom_toolbar_bg = R.color.preview_bottom_toolbar_bg;
    public static final int preview_bottom_size = R.color.preview_bottom_size;
    public static final int c_white=R.color.c_white;

}
