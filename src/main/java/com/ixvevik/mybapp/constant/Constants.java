/*
 * Groups fixed values shared across the app: names for launching another app, string type codes,
 * numeric base-data codes for user, company, authentication and banner-source kinds, and status
 * values. It has no state or methods, and callers read the static fields directly.
 */
package com.ixvevik.mybapp.constant;

public class Constants {
    /**
     * Holds a domain name, not a numeric address.
     */
    public final static String IP = "www.vendor.example";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String XY_PACKAGE = "com.yixin.business";
    public static final String XY_ACTIVITY = "com.yixin.business.main.activity.MainActivity3";
    public static final String LOGINABNORMAL_TYPE_CODE = "LoginAbnormal";//用户登录异常
    public static final String LOGIN_TYPE_CODE = "Login";//用户登录
    public static final String REGISTRY_TYPE_CODE = "Registry";//用户注册
    public static final String UPDATEMOBILE_TYPE_CODE = "UpdateMobile";//修改用户手机号
    public static final String UPDATEPWD_TYPE_CODE = "UpdatePwd";//修改用户登录密码
    public static final String IDCARDVERIFY_TYPE_CODE = "IDCardVerify";//用户身份证认证

    /**
     * These codes are boxed Integer objects, so compare them with equals or after unboxing; ==
     * between two Integers only happens to match here because values from -128 to 127 are cached.
     */
    public static final Integer USER_TYPE_OFFICE = 22; //基础数据
    public static final Integer USER_TYPE_PERSON = 23; //基础数据
    public static final Integer USER_TYPE_COMPANY = 24;//基础数据
    public static final Integer COMPANY_TYPE_JOINT = 0;//基础数据//联营
    public static final Integer COMPANY_TYPE_UNIQUE = 1;//基础数据//独资
    public static final Integer COMPANY_TYPE_NATIONALIZED = 2;//基础数据//国营
    public static final Integer COMPANY_TYPE_PRIVET = 3;//基础数据//私营
    public static final Integer COMPANY_TYPE_PEOPLE = 4;//基础数据//人民
    public static final Integer COMPANY_TYPE_COLLECTIVE = 5;//基础数据//集体
    public static final Integer COMPANY_TYPE_SHAREHOLDING = 6;//基础数据//股份
    public static final Integer COMPANY_TYPE_LIMITED = 7;//基础数据//有限

    public static final Integer AUTHENTICATE_NO = 0; //基础数据
    public static final Integer AUTHENTICATE_YES = 1;//基础数据

    //banner来源
    public static final Integer OTHER_APP = 1;//基础数据
    public static final Integer OTHER_WX = 2;//基础数据
    public static final Integer OTHER_H5 = 3;//基础数据
    public static final Integer OTHER_LOCAL = 4;//基础数据

    /**
     * Unlike the Integer codes, this status is a String, so it must be compared as text, not as a
     * number.
     */
    public static final String STATUS_PROCESSED = "1";//意见反馈已处理
    public static final Integer BIND_STATUS_BOUND = 1;//证照已绑定

}
