/*
 * Holds one int constant for each of 269 mipmap resources. The fields are listed in ASCII name
 * order, and their values rise by exactly one from 2131623936 (0x7F0E0000) to 2131624204
 * (0x7F0E010C). Each value packs three parts: the 0x7F package byte that the Android build tools
 * give app resources, a type byte of 0x0E shared by every field here, and a 16-bit entry index.
 * Subtracting 2131623936 from a value gives that field's zero-based position in the list. Every
 * field is static final with a literal initializer, so javac copies the number into each class
 * that reads it, and those readers must be recompiled if a value here changes.
 */
package com.ixvevik.mybapp;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated
 * and acts purely as a namespace. Because its fields are compile-time constants, they can also
 * serve as case labels in a switch on an int resource ID.
 */
public final class R$mipmap {
    private R$mipmap() {
    }

    /**
     * Entry 0: the first name in ASCII order gets the base value 0x7F0E0000 itself, and every
     * later field adds its zero-based position to that base.
     */
    public static final int app_icon = 2131623936;

    /**
     * Entry 1 (0x7F0E0001): a name that extends a shorter one, as app_icon_d extends app_icon,
     * sorts directly after it.
     */
    public static final int app_icon_d = 2131623937;

    public static final int approve_hint_icon = 2131623938;

    public static final int approve_photo = 2131623939;

    public static final int approve_saomiao = 2131623940;

    public static final int approve_select_no = 2131623941;

    public static final int approve_select_yes = 2131623942;

    public static final int arrow = 2131623943;

    public static final int back = 2131623944;

    public static final int banner_defult_icon = 2131623945;

    public static final int bg_top_back = 2131623946;

    public static final int bg_zhengzhao = 2131623947;

    /**
     * Entry 12: bnt_ comes before the bottom_ run because 'n' precedes 'o', although a btn_ name
     * would sort after it.
     */
    public static final int bnt_del = 2131623948;

    public static final int bnt_saoyisao = 2131623949;

    /**
     * Entries 14 to 33 hold the twenty bottom_ fields, where several base names sit beside their
     * _sel, _sel_blue and _sel_red forms. They are adjacent only because of name order, so never
     * compute one of these IDs by adding 1 to another: any new name that sorts earlier shifts
     * every later value.
     */
    public static final int bottom_citizen = 2131623950;

    public static final int bottom_citizen_sel = 2131623951;

    public static final int bottom_citizen_sel_blue = 2131623952;

    public static final int bottom_citizen_sel_red = 2131623953;

    public static final int bottom_home = 2131623954;

    public static final int bottom_home_sel = 2131623955;

    public static final int bottom_home_sel_blue = 2131623956;

    public static final int bottom_home_sel_red = 2131623957;

    public static final int bottom_my = 2131623958;

    public static final int bottom_my_sel = 2131623959;

    public static final int bottom_my_sel_blue = 2131623960;

    public static final int bottom_my_sel_red = 2131623961;

    public static final int bottom_news = 2131623962;

    public static final int bottom_news_sel = 2131623963;

    public static final int bottom_news_sel_blue = 2131623964;

    public static final int bottom_news_sel_red = 2131623965;

    public static final int bottom_official = 2131623966;

    public static final int bottom_official_sel = 2131623967;

    public static final int bottom_work = 2131623968;

    public static final int bottom_work_sel = 2131623969;

    /**
     * Entry 34 opens the btn_ run, which ends with btn_xiala at entry 47; btn_ follows bottom_
     * because 't' comes after 'o'.
     */
    public static final int btn_back_white = 2131623970;

    public static final int btn_checkbox = 2131623971;

    public static final int btn_checkbox_pre = 2131623972;

    public static final int btn_edit = 2131623973;

    public static final int btn_expand = 2131623974;

    /**
     * Entries 39 to 41: expand_down, expand_nucleic and expand_up are ordered by their first
     * differing letter, d, n and u, and not by any meaning.
     */
    public static final int btn_expand_down = 2131623975;

    public static final int btn_expand_nucleic = 2131623976;

    public static final int btn_expand_up = 2131623977;

    public static final int btn_message = 2131623978;

    public static final int btn_right = 2131623979;

    public static final int btn_screen = 2131623980;

    public static final int btn_share = 2131623981;

    public static final int btn_spinner = 2131623982;

    public static final int btn_xiala = 2131623983;

    /**
     * Entry 48 (2131623984 minus 2131623936), the first of the card_ names.
     */
    public static final int card_fanmian = 2131623984;

    public static final int card_zhengmian = 2131623985;

    public static final int certification_bg = 2131623986;

    public static final int check_version_cloud = 2131623987;

    public static final int check_version_plane = 2131623988;

    public static final int color_picker_pointer = 2131623989;

    public static final int common_edit_clear = 2131623990;

    public static final int dialog_close_icon = 2131623991;

    public static final int event_list_img_no_data = 2131623992;

    public static final int file_picker_arrow = 2131623993;

    public static final int file_picker_file = 2131623994;

    public static final int file_picker_folder = 2131623995;

    public static final int file_picker_home = 2131623996;

    public static final int file_picker_up = 2131623997;

    /**
     * Entries 62 and 63: flash_img sorts before flash_img2 because the shorter name is a prefix of
     * the longer one.
     */
    public static final int flash_img = 2131623998;

    public static final int flash_img2 = 2131623999;

    public static final int flash_slogn = 2131624000;

    public static final int home_ic_card = 2131624001;

    public static final int home_ic_dqyhlx = 2131624002;

    public static final int home_ic_fxapp = 2131624003;

    public static final int home_ic_jfjl = 2131624004;

    public static final int home_ic_smrz = 2131624005;

    public static final int home_ic_sz = 2131624006;

    public static final int home_ic_wddd = 2131624007;

    public static final int home_ic_wdyy = 2131624008;

    public static final int home_ic_zxsb = 2131624009;

    public static final int home_ic_zxts = 2131624010;

    /**
     * Entry 75 (0x7F0E004B): digits come before letters in ASCII, so this name leads the ic_ run.
     */
    public static final int ic_12345 = 2131624011;

    public static final int ic_add = 2131624012;

    public static final int ic_approve_camera = 2131624013;

    public static final int ic_arrow_drop_down_white_24dp = 2131624014;

    public static final int ic_block_add = 2131624015;

    public static final int ic_block_delete = 2131624016;

    public static final int ic_block_select = 2131624017;

    public static final int ic_block_selected = 2131624018;

    public static final int ic_block_tab_checked = 2131624019;

    public static final int ic_block_tab_unchecked = 2131624020;

    public static final int ic_budongchanquan = 2131624021;

    public static final int ic_camera = 2131624022;

    public static final int ic_canjizheng = 2131624023;

    /**
     * Entries 88 to 93 hold the numbered certificate names. Suffixes compare character by
     * character, so an added name ending in 10 would land between 1 and 2 and renumber everything
     * after it.
     */
    public static final int ic_certificate1 = 2131624024;

    public static final int ic_certificate2 = 2131624025;

    public static final int ic_certificate3 = 2131624026;

    public static final int ic_certificate4 = 2131624027;

    public static final int ic_certificate5 = 2131624028;

    public static final int ic_certificate6 = 2131624029;

    public static final int ic_check_white_18dp = 2131624030;

    public static final int ic_chengguan = 2131624031;

    public static final int ic_chengshifuwu = 2131624032;

    public static final int ic_chengyi1 = 2131624033;

    public static final int ic_chushengzheng = 2131624034;

    public static final int ic_chuzuche = 2131624035;

    public static final int ic_close = 2131624036;

    public static final int ic_close_up = 2131624037;

    public static final int ic_collection_point_date = 2131624038;

    public static final int ic_cross = 2131624039;

    public static final int ic_date = 2131624040;

    public static final int ic_empty_dracula = 2131624041;

    public static final int ic_empty_zhihu = 2131624042;

    public static final int ic_enter = 2131624043;

    public static final int ic_enter_news = 2131624044;

    public static final int ic_gif = 2131624045;

    public static final int ic_gya1 = 2131624046;

    public static final int ic_hai = 2131624047;

    public static final int ic_hongxibao = 2131624048;

    public static final int ic_hukou = 2131624049;

    public static final int ic_jiashizheng = 2131624050;

    public static final int ic_jiehunzheng = 2131624051;

    public static final int ic_juzhuizheng = 2131624052;

    public static final int ic_keshi = 2131624053;

    public static final int ic_laonianzheng = 2131624054;

    /**
     * Entry 119 (0x7F0E0077): 2131624055 minus the base 2131623936 is 119, and ic_launcher_round
     * follows at 120.
     */
    public static final int ic_launcher = 2131624055;

    public static final int ic_launcher_round = 2131624056;

    public static final int ic_lihunzheng = 2131624057;

    public static final int ic_link = 2131624058;

    public static final int ic_location_marker = 2131624059;

    public static final int ic_message = 2131624060;

    public static final int ic_message_exam = 2131624061;

    public static final int ic_msg_system = 2131624062;

    public static final int ic_next = 2131624063;

    public static final int ic_photo_camera_white_24dp = 2131624064;

    public static final int ic_pinganejia = 2131624065;

    public static final int ic_place = 2131624066;

    public static final int ic_play_circle_outline_white_48dp = 2131624067;

    public static final int ic_preview_radio_off = 2131624068;

    public static final int ic_preview_radio_on = 2131624069;

    public static final int ic_pyq = 2131624070;

    public static final int ic_question = 2131624071;

    public static final int ic_question_common = 2131624072;

    public static final int ic_qushuizheng = 2131624073;

    public static final int ic_remind = 2131624074;

    public static final int ic_saoyisao = 2131624075;

    public static final int ic_scan_close = 2131624076;

    public static final int ic_scan_open = 2131624077;

    public static final int ic_search = 2131624078;

    public static final int ic_setting = 2131624079;

    /**
     * Entry 144 (0x7F0E0090) starts the sha, shb and shc runs: 4, 4 and 3 fields that end at entry
     * 154 with ic_shc3.
     */
    public static final int ic_sha1 = 2131624080;

    public static final int ic_sha2 = 2131624081;

    public static final int ic_sha3 = 2131624082;

    public static final int ic_sha4 = 2131624083;

    public static final int ic_shb1 = 2131624084;

    public static final int ic_shb2 = 2131624085;

    public static final int ic_shb3 = 2131624086;

    public static final int ic_shb4 = 2131624087;

    public static final int ic_shc1 = 2131624088;

    public static final int ic_shc2 = 2131624089;

    public static final int ic_shc3 = 2131624090;

    public static final int ic_shebaoka = 2131624091;

    public static final int ic_shenfenzheng = 2131624092;

    public static final int ic_shiwusuoxuke = 2131624093;

    public static final int ic_shunfeng = 2131624094;

    public static final int ic_tianqiyubao = 2131624095;

    public static final int ic_time = 2131624096;

    public static final int ic_tips = 2131624097;

    public static final int ic_tishi = 2131624098;

    public static final int ic_tousu = 2131624099;

    public static final int ic_wancheng = 2131624100;

    public static final int ic_weixin = 2131624101;

    public static final int ic_wla1 = 2131624102;

    public static final int ic_xinyimeigui = 2131624103;

    public static final int ic_yicheng1 = 2131624104;

    public static final int ic_yiyuan = 2131624105;

    public static final int ic_yujing = 2131624106;

    public static final int ic_zhengming = 2131624107;

    public static final int ic_zhihuiwuye = 2131624108;

    public static final int ic_zhiyuanzhe = 2131624109;

    public static final int ic_zhuangxiang = 2131624110;

    public static final int ic_zwa1 = 2131624111;

    public static final int ic_zwa2 = 2131624112;

    public static final int ic_zwa3 = 2131624113;

    public static final int ic_zwa4 = 2131624114;

    public static final int ic_zwb1 = 2131624115;

    public static final int ic_zwb2 = 2131624116;

    public static final int ic_zwb3 = 2131624117;

    public static final int ic_zwb4 = 2131624118;

    /**
     * Entry 183: every icon_ name follows every ic_ name because '_' (0x5F) sorts before 'o'
     * (0x6F), so the ic_ run ends at entry 182 with ic_zwb4.
     */
    public static final int icon_black_left = 2131624119;

    public static final int icon_close = 2131624120;

    public static final int icon_mzd_title = 2131624121;

    public static final int icon_off = 2131624122;

    public static final int icon_on = 2131624123;

    /**
     * Entry 188 opens the img_ run, which continues through img_zxdcx at entry 218.
     */
    public static final int img_caijidian = 2131624124;

    public static final int img_caijiguan = 2131624125;

    public static final int img_ciajima = 2131624126;

    public static final int img_del = 2131624127;

    public static final int img_dkf = 2131624128;

    public static final int img_file_del = 2131624129;

    public static final int img_geren_jd1 = 2131624130;

    public static final int img_geren_jd2 = 2131624131;

    public static final int img_geren_jd3 = 2131624132;

    public static final int img_geren_jd4 = 2131624133;

    public static final int img_head = 2131624134;

    public static final int img_header = 2131624135;

    /**
     * Entry 200 (0x7F0E00C8): the _blue and _red forms follow at 201 and 202, the same adjacency
     * seen in the bottom_ run.
     */
    public static final int img_home_bg = 2131624136;

    public static final int img_home_bg_blue = 2131624137;

    public static final int img_home_bg_red = 2131624138;

    public static final int img_jd1 = 2131624139;

    public static final int img_jd2 = 2131624140;

    public static final int img_jd3 = 2131624141;

    public static final int img_mopaidengji = 2131624142;

    public static final int img_renyuanchaxun = 2131624143;

    public static final int img_shequtong = 2131624144;

    public static final int img_shibai = 2131624145;

    public static final int img_success = 2131624146;

    public static final int img_upgrade = 2131624147;

    public static final int img_wcyz = 2131624148;

    public static final int img_wrz = 2131624149;

    public static final int img_wujieguo = 2131624150;

    public static final int img_wuquanxian = 2131624151;

    public static final int img_yrz = 2131624152;

    public static final int img_zhuangxiang = 2131624153;

    public static final int img_zxdcx = 2131624154;

    public static final int introductory_img1 = 2131624155;

    /**
     * Entry 220: this name sorts after introductory_img1, its own prefix, and before
     * introductory_img2 because '1' precedes '2'.
     */
    public static final int introductory_img1_change = 2131624156;

    public static final int introductory_img2 = 2131624157;

    public static final int introductory_img3 = 2131624158;

    public static final int introductory_img4 = 2131624159;

    public static final int log_out_tishi = 2131624160;

    /**
     * Entry 225: log_out_tishi at 224 comes first because '_' sorts before 'i'.
     */
    public static final int login_btn_eye = 2131624161;

    public static final int login_btn_eye_dis = 2131624162;

    public static final int login_ic_close = 2131624163;

    public static final int login_logo = 2131624164;

    /**
     * Entry 229 opens the 13 main_ fields, which end with main_yyklmy at entry 241.
     */
    public static final int main_bmdh = 2131624165;

    public static final int main_bszn = 2131624166;

    public static final int main_gd = 2131624167;

    public static final int main_hlwyy = 2131624168;

    public static final int main_hscx = 2131624169;

    public static final int main_hsjc = 2131624170;

    public static final int main_jkm = 2131624171;

    public static final int main_klmyqth = 2131624172;

    public static final int main_sfkd = 2131624173;

    public static final int main_szgm = 2131624174;

    public static final int main_txcg = 2131624175;

    public static final int main_yxmg = 2131624176;

    public static final int main_yyklmy = 2131624177;

    public static final int my_photo = 2131624178;

    public static final int my_right = 2131624179;

    public static final int news_icon = 2131624180;

    public static final int no_data = 2131624181;

    public static final int office_diandiantong = 2131624182;

    public static final int office_shequtong = 2131624183;

    public static final int original_download = 2131624184;

    public static final int period_no = 2131624185;

    public static final int period_yes = 2131624186;

    public static final int progress_ic_close = 2131624187;

    public static final int progress_ic_close_dis = 2131624188;

    public static final int progress_ic_file = 2131624189;

    public static final int progress_ic_open = 2131624190;

    public static final int progress_ic_position = 2131624191;

    /**
     * Entry 256 (0x7F0E0100): the index has now outgrown one byte, which the 16-bit entry field
     * absorbs without changing the 0x0E type byte.
     */
    public static final int progress_ic_stop = 2131624192;

    public static final int prompt = 2131624193;

    public static final int radio = 2131624194;

    public static final int radio_sel = 2131624195;

    public static final int register_xing = 2131624196;

    /**
     * Entries 261 to 263: both search_ names precede searchbar_ic_search because '_' sorts before
     * 'b'.
     */
    public static final int search_bar_icon_normal = 2131624197;

    public static final int search_btn_clean = 2131624198;

    public static final int searchbar_ic_search = 2131624199;

    public static final int title_bar = 2131624200;

    public static final int tool_btn_back = 2131624201;

    public static final int watermark_download = 2131624202;

    public static final int white_enter = 2131624203;

    /**
     * Entry 268 is the last, so this type has 269 entries, and no value above 2131624204 with the
     * 0x7F0E high bits names a field of this class.
     */
    public static final int wx_icon = 2131624204;
}
