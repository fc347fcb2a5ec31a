/*
 * Gathers the shared string constants: two base addresses and a set of short keys. Apart from
 * BASE_PATH and BASE_PATH_IMAGES, each value is the lowercase form of its constant's name, for
 * example SHOW_TOAST holds "show_toast". BASE_PATH_IMAGES is the upload target AudioRecordManager
 * falls back to when the request gives no updateUrl. Because every field is a static final String
 * with a literal value, Java inlines it into each class that reads it, so changing a value means
 * recompiling those classes as well.
 */
package com.evridex.jsbridgesdk.constant;

/**
 * Declares only static constants and no methods, so it is used through the class name alone and
 * holds no mutable state.
 */
public class Constants {
    /**
     * Follows the same rule as the keys below: the value is the constant's name in lowercase, so a
     * new key added in the same way keeps values predictable from names.
     */
    public static final String UUID = "uuid";
    /**
     * h5 url或端口号
     */
    public static final String BASE_PATH = "https://app.example";
    /**
     * 上传地址
     */
    public static final String BASE_PATH_IMAGES = "https://app.example/bgfile/upload";


    /**
     * 获取用户信息
     */
    public static final String USER_INFO = "user_info";

    /**
     * 设置缓存
     */
    public static final String PUT_CACHE = "put_cache";
    /**
     * 获取缓存
     */
    public static final String GET_CACHE = "get_cache";
    /**
     * 移除缓存
     */
    public static final String REMOVE_CACHE = "remove_cache";
    /**
     * 打开页面loading
     */
    public static final String SHOW_PRELOADER = "show_preloader";
    /**
     * 关闭页面loading
     */
    public static final String HIDE_PRELOADER = "hide_preloader";

    /**
     * 设置标题
     */
    public static final String NAVIGATION_TITLE = "navigation_title";

    /**
     * 页面关闭图标
     */
    public static final String NAVIGATION_CLOSE = "navigation_close";

    /**
     * 点击按钮
     */
    public static final String NAVIGATION_ICON = "navigation_icon";

    /**
     * 调用GPS定位
     */
    public static final String GPS_LOCATION = "gps_location";

    /**
     * 调用电话服务
     */
    public static final String CALL_PHONE = "call_phone";
    /**
     * 调用短信服务
     */
    public static final String TEXTING_PHONE = "texting_phone";

    /**
     * 调用手机震动功能
     */
    public static final String VIBRATE = "vibrate";


    /**
     * 调用扫码
     */
    public static final String SCAN_CODE = "scan_code";

    /**
     * 调用扫码，返回字符串
     */
    public static final String SCAN_CODE_STRING = "scan_code_string";

    /**
     * 上传图片
     */
    public static final String UPDATE_IMAGE = "update_image";

    /**
     * 拍照识别图片
     */
    public static final String RECOGNIZE_PHOTOGRAPHED_IMAGE = "recognize_photographed_image";

    /**
     * 上传多张图片
     */
    public static final String UPDATE_IMAGES = "update_images";

    /**
     * 显示对话框
     */
    public static final String SHOW_DIALOG = "show_dialog";

    /**
     * 显示底部选择框
     */
    public static final String SHOW_SHEET_DIALOG = "show_sheet_dialog";

    /**
     * 显示Toast提示
     */
    public static final String SHOW_TOAST = "show_toast";

    /**
     * 录制音频-开始
     */
    public static final String RECORD_START = "record_start";
    /**
     * 录制音频-停止
     */
    public static final String RECORD_STOP = "record_stop";
    /**
     * 录制音频-结束
     */
    public static final String RECORD_END = "record_end";

    /**
     * 播放音频-开始
     */
    public static final String AUDIO_PLAY = "audio_play";
    /**
     * 播放音频-暂停
     */
    public static final String AUDIO_PAUSE = "audio_pause";
    /**
     * 播放音频-恢复播放
     */
    public static final String AUDIO_RESUME = "audio_resume";
    /**
     * 播放音频-结束
     */
    public static final String AUDIO_STOP = "audio_stop";
    /**
     * 播放音频-播放结束
     */
    public static final String AUDIO_PLAY_END = "audio_play_end";
    /**
     * 录制音频-路径
     */
    public static final String AUDIO_PATH = "audio_path";
    /**
     * 录制音频-下载 audio_download
     */
    public static final String AUDIO_DOWNLOAD = "audio_download";

    /**
     * 跳转小程序
     */
    public static final String JUMP_WX_APPLETS = "jump_wx_applets";

    /**
     * 提示框
     */
    public static final String  PROMPT = "prompt";

    /**
     * 下载文件
     */
    public static final String  DOWNLOAD_FILE = "download_file";


    /**
     * 图片路径
     */
    public static final String  IMAGE_PATH = "image_path";


    /**
     * 下载图片
     */
    public static final String  DOWNLOAD_IMAGE = "download_image";



}
