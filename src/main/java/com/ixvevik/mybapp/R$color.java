/*
 * Maps each color resource name of the app to an integer resource id, as 371 public static final
 * int constants with no behavior. To get an actual color, an id has to be resolved through an
 * Android lookup such as Resources.getColor or ContextCompat.getColor against the app's packaged
 * resource table; the int itself is not a color value. Every id has 0x7f in its top byte and 0x06
 * in the next byte, and the low 16 bits number the entries from 0x0000 to 0x0172 in the order they
 * appear. That order sorts names by character code, so uppercase names come first and a name comes
 * before any longer name it is a prefix of.
 */
package com.ixvevik.mybapp;

/**
 * The class is final and has only a private constructor, so it is never instantiated or
 * subclassed, and each member is read statically. Because it is a top-level class whose name
 * contains a dollar sign, Java source in this package must write R$color, not R.color. Each field
 * is a compile-time constant, so javac copies its value into every class that reads it. If a value
 * here changes, already-compiled callers keep the old number until they are recompiled. Every
 * value must also agree with the id the packaged resource table gives that name. Otherwise a
 * lookup returns a different color or throws Resources.NotFoundException.
 */
public final class R$color {

    /**
     * This is the first entry, so its low 16 bits are zero. Splitting the value byte by byte gives
     * 0x7f, then 0x06, then entry 0x0000. It comes before the lowercase names because uppercase
     * letters have lower character codes. A view expecting a color int would treat this id as a
     * plain number, so it should go through a color lookup first.
     */
    public static final int BDBDBD = 0x7f060000;
    public static final int C1C7D7 = 0x7f060001;
    /**
     * This name follows C1C7D7 because the two names first differ at the second character, and '1'
     * (0x31) sorts before '3' (0x33). The entry index is 0x0002, which matches its third place in
     * the list.
     */
    public static final int C3759BE = 0x7f060002;
    public static final int D0D8F1 = 0x7f060003;
    public static final int DCDCDC = 0x7f060004;
    public static final int F7F7F9 = 0x7f060005;
    public static final int F8F9FD = 0x7f060006;
    /**
     * F8F9FD sorts before this name because the names first differ at the second character, and
     * '8' (0x38) is below 'F' (0x46). This shows the order is by raw character code and not
     * numeric or hexadecimal.
     */
    public static final int FF333333 = 0x7f060007;
    public static final int FF666666 = 0x7f060008;
    public static final int FF999999 = 0x7f060009;
    public static final int FFD75138 = 0x7f06000a;
    public static final int FFF3F3F3 = 0x7f06000b;
    /**
     * This is the first lowercase name, at entry 0x000c, which is 12. All twelve uppercase-initial
     * names above it come first because 'a' (0x61) is higher than any uppercase letter or digit.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000c;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000d;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000e;
    public static final int abc_btn_colored_text_material = 0x7f06000f;
    public static final int abc_color_highlight_material = 0x7f060010;
    public static final int abc_decor_view_status_guard = 0x7f060011;
    public static final int abc_decor_view_status_guard_light = 0x7f060012;
    public static final int abc_hint_foreground_material_dark = 0x7f060013;
    public static final int abc_hint_foreground_material_light = 0x7f060014;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060015;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060016;
    public static final int abc_primary_text_material_dark = 0x7f060017;
    public static final int abc_primary_text_material_light = 0x7f060018;
    /**
     * This shorter name comes directly before its _normal, _pressed and _selected variants because
     * a name sorts before any longer name it is a prefix of. So the four ids run consecutively
     * from 0x7f060019 to 0x7f06001c.
     */
    public static final int abc_search_url_text = 0x7f060019;
    public static final int abc_search_url_text_normal = 0x7f06001a;
    public static final int abc_search_url_text_pressed = 0x7f06001b;
    public static final int abc_search_url_text_selected = 0x7f06001c;
    public static final int abc_secondary_text_material_dark = 0x7f06001d;
    public static final int abc_secondary_text_material_light = 0x7f06001e;
    public static final int abc_tint_btn_checkable = 0x7f06001f;
    public static final int abc_tint_default = 0x7f060020;
    public static final int abc_tint_edittext = 0x7f060021;
    public static final int abc_tint_seek_thumb = 0x7f060022;
    public static final int abc_tint_spinner = 0x7f060023;
    public static final int abc_tint_switch_track = 0x7f060024;
    public static final int accent_material_dark = 0x7f060025;
    public static final int accent_material_light = 0x7f060026;
    public static final int actionsheet_blue = 0x7f060027;
    public static final int actionsheet_gray = 0x7f060028;
    public static final int androidx_core_ripple_material_light = 0x7f060029;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06002a;
    public static final int approve_completed_color = 0x7f06002b;
    public static final int background = 0x7f06002c;
    public static final int background_floating_material_dark = 0x7f06002d;
    public static final int background_floating_material_light = 0x7f06002e;
    public static final int background_material_dark = 0x7f06002f;
    public static final int background_material_light = 0x7f060030;
    public static final int banner_select = 0x7f060031;
    public static final int base_ground_color = 0x7f060032;
    public static final int beagle_toolbar_blue = 0x7f060033;
    public static final int bg_block_text = 0x7f060034;
    /**
     * Entry 0x0035 is 53, and 59 minus 6 gives the same 53. The low 16 bits equal the entry's
     * zero-based position in the list, and that holds all the way to the last entry.
     */
    public static final int black = 0x7f060035;
    public static final int blue_click = 0x7f060036;
    public static final int bright_foreground_disabled_material_dark = 0x7f060037;
    public static final int bright_foreground_disabled_material_light = 0x7f060038;
    public static final int bright_foreground_inverse_material_dark = 0x7f060039;
    public static final int bright_foreground_inverse_material_light = 0x7f06003a;
    public static final int bright_foreground_material_dark = 0x7f06003b;
    public static final int bright_foreground_material_light = 0x7f06003c;
    public static final int bt_text_color = 0x7f06003d;
    public static final int btn_live_press = 0x7f06003e;
    public static final int button_clickable_color = 0x7f06003f;
    public static final int button_clickable_text_color = 0x7f060040;
    public static final int button_default_color = 0x7f060041;
    public static final int button_material_dark = 0x7f060042;
    public static final int button_material_light = 0x7f060043;
    public static final int button_not_clickable_color = 0x7f060044;
    public static final int c_white = 0x7f060045;
    public static final int cardview_dark_background = 0x7f060046;
    public static final int cardview_light_background = 0x7f060047;
    public static final int cardview_shadow_end_color = 0x7f060048;
    public static final int cardview_shadow_start_color = 0x7f060049;
    /**
     * This name sorts after the card-view entries because 'c' then 'c' beats 'c' then 'a', and it
     * sorts before checkbox_ because the second character 'c' (0x63) is below 'h' (0x68).
     */
    public static final int ccccccc = 0x7f06004a;
    public static final int checkbox_themeable_attribute_color = 0x7f06004b;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark come before color_bule because after the
     * shared "color" prefix, the uppercase letters 'A' (0x41) and 'P' (0x50) sort below the
     * underscore (0x5f). Within the group, colorPrimary comes before colorPrimaryDark because it
     * is a prefix of it.
     */
    public static final int colorAccent = 0x7f06004c;
    public static final int colorPrimary = 0x7f06004d;
    public static final int colorPrimaryDark = 0x7f06004e;
    public static final int color_bule = 0x7f06004f;
    public static final int corner_green = 0x7f060050;
    public static final int crop__button_bar = 0x7f060051;
    public static final int crop__button_text = 0x7f060052;
    public static final int crop__selector_focused = 0x7f060053;
    public static final int crop__selector_pressed = 0x7f060054;
    public static final int deep_gray = 0x7f060055;
    public static final int design_bottom_navigation_shadow_color = 0x7f060056;
    public static final int design_box_stroke_color = 0x7f060057;
    public static final int design_dark_default_color_background = 0x7f060058;
    public static final int design_dark_default_color_error = 0x7f060059;
    public static final int design_dark_default_color_on_background = 0x7f06005a;
    public static final int design_dark_default_color_on_error = 0x7f06005b;
    public static final int design_dark_default_color_on_primary = 0x7f06005c;
    public static final int design_dark_default_color_on_secondary = 0x7f06005d;
    public static final int design_dark_default_color_on_surface = 0x7f06005e;
    public static final int design_dark_default_color_primary = 0x7f06005f;
    public static final int design_dark_default_color_primary_dark = 0x7f060060;
    public static final int design_dark_default_color_primary_variant = 0x7f060061;
    public static final int design_dark_default_color_secondary = 0x7f060062;
    public static final int design_dark_default_color_secondary_variant = 0x7f060063;
    public static final int design_dark_default_color_surface = 0x7f060064;
    public static final int design_default_color_background = 0x7f060065;
    public static final int design_default_color_error = 0x7f060066;
    public static final int design_default_color_on_background = 0x7f060067;
    public static final int design_default_color_on_error = 0x7f060068;
    public static final int design_default_color_on_primary = 0x7f060069;
    public static final int design_default_color_on_secondary = 0x7f06006a;
    public static final int design_default_color_on_surface = 0x7f06006b;
    public static final int design_default_color_primary = 0x7f06006c;
    public static final int design_default_color_primary_dark = 0x7f06006d;
    public static final int design_default_color_primary_variant = 0x7f06006e;
    public static final int design_default_color_secondary = 0x7f06006f;
    public static final int design_default_color_secondary_variant = 0x7f060070;
    public static final int design_default_color_surface = 0x7f060071;
    public static final int design_error = 0x7f060072;
    public static final int design_fab_shadow_end_color = 0x7f060073;
    public static final int design_fab_shadow_mid_color = 0x7f060074;
    public static final int design_fab_shadow_start_color = 0x7f060075;
    public static final int design_fab_stroke_end_inner_color = 0x7f060076;
    public static final int design_fab_stroke_end_outer_color = 0x7f060077;
    public static final int design_fab_stroke_top_inner_color = 0x7f060078;
    public static final int design_fab_stroke_top_outer_color = 0x7f060079;
    public static final int design_icon_tint = 0x7f06007a;
    public static final int design_snackbar_background_color = 0x7f06007b;
    public static final int dim_foreground_disabled_material_dark = 0x7f06007c;
    public static final int dim_foreground_disabled_material_light = 0x7f06007d;
    public static final int dim_foreground_material_dark = 0x7f06007e;
    public static final int dim_foreground_material_light = 0x7f06007f;
    /**
     * This run of 25 entries, from 0x0080 to 0x0098, has a 26-entry counterpart at 0x0155 to
     * 0x016e. The two runs share the same suffixes, apart from one extra
     * check_original_radio_disable entry in the later run. Even where suffixes match, the ids
     * differ, so each name resolves on its own, and changing one run's color does not affect the
     * other.
     */
    public static final int dracula_album_divider = 0x7f060080;
    public static final int dracula_album_dropdown_count_text = 0x7f060081;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f060082;
    public static final int dracula_album_dropdown_title_text = 0x7f060083;
    public static final int dracula_album_empty_view = 0x7f060084;
    public static final int dracula_album_popup_bg = 0x7f060085;
    public static final int dracula_album_selected_bg = 0x7f060086;
    public static final int dracula_bottom_toolbar_apply = 0x7f060087;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f060088;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060089;
    public static final int dracula_bottom_toolbar_bg = 0x7f06008a;
    public static final int dracula_bottom_toolbar_preview = 0x7f06008b;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f06008c;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f06008d;
    public static final int dracula_capture = 0x7f06008e;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f06008f;
    public static final int dracula_item_checkCircle_borderColor = 0x7f060090;
    public static final int dracula_item_placeholder = 0x7f060091;
    public static final int dracula_page_bg = 0x7f060092;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f060093;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f060094;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060095;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060096;
    public static final int dracula_primary = 0x7f060097;
    public static final int dracula_primary_dark = 0x7f060098;
    public static final int e8e8 = 0x7f060099;
    public static final int error_color_material_dark = 0x7f06009a;
    public static final int error_color_material_light = 0x7f06009b;
    /**
     * f5f5f5 comes before ff1A2236 because the names first differ at the second character, and '5'
     * (0x35) is below 'f' (0x66). Inside the ff run, ff1A2236 comes before ff429e8a because '1' is
     * below '4'.
     */
    public static final int f5f5f5 = 0x7f06009c;
    public static final int ff1A2236 = 0x7f06009d;
    public static final int ff429e8a = 0x7f06009e;
    public static final int ffdadee7 = 0x7f06009f;
    public static final int foreground_material_dark = 0x7f0600a0;
    public static final int foreground_material_light = 0x7f0600a1;
    public static final int front_top_color = 0x7f0600a2;
    public static final int highlighted_text_material_dark = 0x7f0600a3;
    public static final int highlighted_text_material_light = 0x7f0600a4;
    public static final int line_color = 0x7f0600a5;
    public static final int login_forget_password_color = 0x7f0600a6;
    public static final int login_sms_color = 0x7f0600a7;
    /**
     * From here the material_ group follows string order, not numeric order. For example,
     * material_grey_300 (0x00ae) comes before material_grey_50 (0x00af), which comes before
     * material_grey_600 (0x00b0), because '3' < '5' < '6' at the first differing character.
     */
    public static final int material_blue_grey_800 = 0x7f0600a8;
    public static final int material_blue_grey_900 = 0x7f0600a9;
    public static final int material_blue_grey_950 = 0x7f0600aa;
    public static final int material_deep_teal_200 = 0x7f0600ab;
    public static final int material_deep_teal_500 = 0x7f0600ac;
    public static final int material_grey_100 = 0x7f0600ad;
    public static final int material_grey_300 = 0x7f0600ae;
    public static final int material_grey_50 = 0x7f0600af;
    public static final int material_grey_600 = 0x7f0600b0;
    public static final int material_grey_800 = 0x7f0600b1;
    public static final int material_grey_850 = 0x7f0600b2;
    public static final int material_grey_900 = 0x7f0600b3;
    public static final int material_on_background_disabled = 0x7f0600b4;
    public static final int material_on_background_emphasis_high_type = 0x7f0600b5;
    public static final int material_on_background_emphasis_medium = 0x7f0600b6;
    public static final int material_on_primary_disabled = 0x7f0600b7;
    public static final int material_on_primary_emphasis_high_type = 0x7f0600b8;
    public static final int material_on_primary_emphasis_medium = 0x7f0600b9;
    public static final int material_on_surface_disabled = 0x7f0600ba;
    public static final int material_on_surface_emphasis_high_type = 0x7f0600bb;
    public static final int material_on_surface_emphasis_medium = 0x7f0600bc;
    public static final int material_on_surface_stroke = 0x7f0600bd;
    public static final int material_slider_active_tick_marks_color = 0x7f0600be;
    public static final int material_slider_active_track_color = 0x7f0600bf;
    public static final int material_slider_halo_color = 0x7f0600c0;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0600c1;
    public static final int material_slider_inactive_track_color = 0x7f0600c2;
    public static final int material_slider_thumb_color = 0x7f0600c3;
    /**
     * These four entries sit between material_ and msg_title_color because the names first differ
     * at the second character, and 'a' < 'n' < 's'. That places them at entries 0x00c4 to 0x00c7.
     */
    public static final int mn_scan_viewfinder_laser = 0x7f0600c4;
    public static final int mn_scan_viewfinder_laser_result_point = 0x7f0600c5;
    public static final int mn_scan_viewfinder_laser_result_point_border = 0x7f0600c6;
    public static final int mn_scan_viewfinder_mask = 0x7f0600c7;
    public static final int msg_title_color = 0x7f0600c8;
    /**
     * The mtrl_ run fills entries 0x00c9 to 0x00f7. Within it, entries are grouped by their next
     * word in the same character order, for example bottom_nav, btn, calendar, card, chip.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600c9;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0600ca;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0600cb;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0600cc;
    public static final int mtrl_btn_bg_color_selector = 0x7f0600cd;
    public static final int mtrl_btn_ripple_color = 0x7f0600ce;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0600cf;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0600d0;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600d1;
    public static final int mtrl_btn_text_color_disabled = 0x7f0600d2;
    public static final int mtrl_btn_text_color_selector = 0x7f0600d3;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0600d4;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0600d5;
    public static final int mtrl_calendar_selected_range = 0x7f0600d6;
    public static final int mtrl_card_view_foreground = 0x7f0600d7;
    public static final int mtrl_card_view_ripple = 0x7f0600d8;
    public static final int mtrl_chip_background_color = 0x7f0600d9;
    public static final int mtrl_chip_close_icon_tint = 0x7f0600da;
    public static final int mtrl_chip_ripple_color = 0x7f0600db;
    public static final int mtrl_chip_surface_color = 0x7f0600dc;
    public static final int mtrl_chip_text_color = 0x7f0600dd;
    public static final int mtrl_choice_chip_background_color = 0x7f0600de;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0600df;
    public static final int mtrl_choice_chip_text_color = 0x7f0600e0;
    public static final int mtrl_error = 0x7f0600e1;
    public static final int mtrl_fab_bg_color_selector = 0x7f0600e2;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0600e3;
    public static final int mtrl_fab_ripple_color = 0x7f0600e4;
    public static final int mtrl_filled_background_color = 0x7f0600e5;
    public static final int mtrl_filled_icon_tint = 0x7f0600e6;
    public static final int mtrl_filled_stroke_color = 0x7f0600e7;
    public static final int mtrl_indicator_text_color = 0x7f0600e8;
    public static final int mtrl_navigation_item_background_color = 0x7f0600e9;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0600ea;
    public static final int mtrl_navigation_item_text_color = 0x7f0600eb;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0600ec;
    public static final int mtrl_outlined_icon_tint = 0x7f0600ed;
    public static final int mtrl_outlined_stroke_color = 0x7f0600ee;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0600ef;
    public static final int mtrl_scrim_color = 0x7f0600f0;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0600f1;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0600f2;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600f3;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600f4;
    public static final int mtrl_tabs_ripple_color = 0x7f0600f5;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0600f6;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600f7;
    public static final int mtrl_textinput_disabled_color = 0x7f0600f8;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600f9;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0600fa;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600fb;
    public static final int notification_action_color_filter = 0x7f0600fc;
    public static final int notification_icon_bg_color = 0x7f0600fd;
    public static final int notification_material_background_media_default_color = 0x7f0600fe;
    public static final int office_text_color = 0x7f0600ff;
    /**
     * pickerview_bgColor_default sorts before pickerview_bg_topbar because 'C' (0x43) is below the
     * underscore (0x5f). So the mixed-case name takes the lower id, 0x0100.
     */
    public static final int pickerview_bgColor_default = 0x7f060100;
    public static final int pickerview_bgColor_overlay = 0x7f060101;
    public static final int pickerview_bg_topbar = 0x7f060102;
    public static final int pickerview_timebtn_nor = 0x7f060103;
    public static final int pickerview_timebtn_pre = 0x7f060104;
    public static final int pickerview_topbar_title = 0x7f060105;
    public static final int pickerview_wheelview_textcolor_center = 0x7f060106;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060107;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060108;
    public static final int preview_bottom_size = 0x7f060109;
    public static final int preview_bottom_toolbar_bg = 0x7f06010a;
    public static final int primary_dark_material_dark = 0x7f06010b;
    public static final int primary_dark_material_light = 0x7f06010c;
    public static final int primary_material_dark = 0x7f06010d;
    public static final int primary_material_light = 0x7f06010e;
    public static final int primary_text_default_material_dark = 0x7f06010f;
    public static final int primary_text_default_material_light = 0x7f060110;
    public static final int primary_text_disabled_material_dark = 0x7f060111;
    public static final int primary_text_disabled_material_light = 0x7f060112;
    public static final int prompt_back = 0x7f060113;
    public static final int purple_200 = 0x7f060114;
    public static final int purple_500 = 0x7f060115;
    public static final int purple_700 = 0x7f060116;
    /**
     * These four ids run consecutively from 0x0117 to 0x011a, in the order d, q, ruo, z after the
     * shared prefix. Code that picks one of them by index would need to respect this order.
     */
    public static final int pwd_d_color = 0x7f060117;
    public static final int pwd_q_color = 0x7f060118;
    public static final int pwd_ruo_color = 0x7f060119;
    public static final int pwd_z_color = 0x7f06011a;
    public static final int radiobutton_themeable_attribute_color = 0x7f06011b;
    public static final int red = 0x7f06011c;
    public static final int reminder_color = 0x7f06011d;
    public static final int ripple_material_dark = 0x7f06011e;
    public static final int ripple_material_light = 0x7f06011f;
    public static final int search_hint = 0x7f060120;
    public static final int secondary_text_default_material_dark = 0x7f060121;
    public static final int secondary_text_default_material_light = 0x7f060122;
    public static final int secondary_text_disabled_material_dark = 0x7f060123;
    public static final int secondary_text_disabled_material_light = 0x7f060124;
    public static final int shop_line_back = 0x7f060125;
    public static final int shop_line_backs = 0x7f060126;
    public static final int switch_thumb_disabled_material_dark = 0x7f060127;
    public static final int switch_thumb_disabled_material_light = 0x7f060128;
    public static final int switch_thumb_material_dark = 0x7f060129;
    public static final int switch_thumb_material_light = 0x7f06012a;
    public static final int switch_thumb_normal_material_dark = 0x7f06012b;
    public static final int switch_thumb_normal_material_light = 0x7f06012c;
    /**
     * tabIndicator (0x012d) sorts before tab_select_text and tab_unselect_text because 'I' (0x49)
     * is below the underscore. Of the other two, tab_select_text comes first because 's' is below
     * 'u'.
     */
    public static final int tabIndicator = 0x7f06012d;
    public static final int tab_select_text = 0x7f06012e;
    public static final int tab_unselect_text = 0x7f06012f;
    public static final int teal_200 = 0x7f060130;
    public static final int teal_700 = 0x7f060131;
    public static final int test_mtrl_calendar_day = 0x7f060132;
    public static final int test_mtrl_calendar_day_selected = 0x7f060133;
    /**
     * Within the text_ run, the digit-led names text_222, text_333, text_666 and text_9e come
     * before text_blue because digits (0x30 to 0x39) sort below lowercase letters. text_blue also
     * comes before text_blue_pressed because it is a prefix of it.
     */
    public static final int text_222 = 0x7f060134;
    public static final int text_333 = 0x7f060135;
    public static final int text_666 = 0x7f060136;
    public static final int text_9e = 0x7f060137;
    public static final int text_blue = 0x7f060138;
    public static final int text_blue_pressed = 0x7f060139;
    public static final int text_c8 = 0x7f06013a;
    public static final int text_color = 0x7f06013b;
    public static final int text_ef = 0x7f06013c;
    public static final int text_title_222 = 0x7f06013d;
    public static final int theme_blue = 0x7f06013e;
    /**
     * titleColor comes before titleTextColor because 'C' is below 'T'. Both come before tooltip_
     * because after the shared 't', 'i' (0x69) is below 'o' (0x6f).
     */
    public static final int titleColor = 0x7f06013f;
    public static final int titleTextColor = 0x7f060140;
    public static final int tooltip_background_dark = 0x7f060141;
    public static final int tooltip_background_light = 0x7f060142;
    /**
     * Like every field here, this holds a resource id, 0x7f060143, and not a color with its own
     * alpha. Whatever the resource defines only takes effect after the id is resolved.
     */
    public static final int transparent = 0x7f060143;
    public static final int ucrop_color_crop_background = 0x7f060144;
    public static final int ucrop_color_default_crop_frame = 0x7f060145;
    public static final int ucrop_color_default_crop_grid = 0x7f060146;
    public static final int ucrop_color_default_dimmed = 0x7f060147;
    public static final int ucrop_color_default_logo = 0x7f060148;
    public static final int ucrop_color_progress_wheel_line = 0x7f060149;
    public static final int ucrop_color_statusbar = 0x7f06014a;
    public static final int ucrop_color_toolbar = 0x7f06014b;
    public static final int ucrop_color_toolbar_widget = 0x7f06014c;
    public static final int ucrop_color_widget = 0x7f06014d;
    public static final int ucrop_color_widget_active = 0x7f06014e;
    public static final int ucrop_color_widget_background = 0x7f06014f;
    public static final int ucrop_color_widget_text = 0x7f060150;
    public static final int ucrop_scale_text_view_selector = 0x7f060151;
    /**
     * white, white_35 and white_50 are consecutive at 0x0152, 0x0153 and 0x0154. The bare name
     * comes first because it is a prefix of the other two. Entry 0x0152 is 338, which matches 344
     * minus 6.
     */
    public static final int white = 0x7f060152;
    public static final int white_35 = 0x7f060153;
    public static final int white_50 = 0x7f060154;
    public static final int zhihu_album_divider = 0x7f060155;
    public static final int zhihu_album_dropdown_count_text = 0x7f060156;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060157;
    public static final int zhihu_album_dropdown_title_text = 0x7f060158;
    public static final int zhihu_album_empty_view = 0x7f060159;
    public static final int zhihu_album_popup_bg = 0x7f06015a;
    public static final int zhihu_album_selected_bg = 0x7f06015b;
    public static final int zhihu_bottom_toolbar_apply = 0x7f06015c;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f06015d;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06015e;
    public static final int zhihu_bottom_toolbar_bg = 0x7f06015f;
    public static final int zhihu_bottom_toolbar_preview = 0x7f060160;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f060161;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f060162;
    public static final int zhihu_capture = 0x7f060163;
    public static final int zhihu_check_original_radio_disable = 0x7f060164;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060165;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f060166;
    public static final int zhihu_item_placeholder = 0x7f060167;
    public static final int zhihu_page_bg = 0x7f060168;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060169;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f06016a;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f06016b;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f06016c;
    public static final int zhihu_primary = 0x7f06016d;
    public static final int zhihu_primary_dark = 0x7f06016e;
    /**
     * The four final names come last because 'z' is the highest initial letter here, and within
     * them "zx" sorts after "zh". Their values are the largest in the file.
     */
    public static final int zxing_black = 0x7f06016f;
    public static final int zxing_text_title_222 = 0x7f060170;
    public static final int zxing_transparent = 0x7f060171;
    /**
     * This is the last entry, at 0x0172, which is 370. That gives 371 constants from index 0 to
     * 370, with no gaps between consecutive entries in the list.
     */
    public static final int zxing_white = 0x7f060172;

    /**
     * A private constructor with an empty body is the only constructor, which leaves the class
     * with static constants only. No code outside the class can create an instance.
     */
    private R$color() {}
}
