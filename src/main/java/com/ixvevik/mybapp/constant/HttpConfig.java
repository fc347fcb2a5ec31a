/*
 * Builds each server endpoint the app calls as a static string. Most are host, then the shared
 * /klmyapp-rest/ prefix, then a route. Host comes from the build-generated BuildConfig, so
 * switching build type moves all of them to another server at once. Because those parts are
 * compile-time constants, the joined strings are constants too and get copied into the classes
 * that use them, so a change here needs those classes recompiled. The outside web addresses and
 * the upload and download server fields do not follow this pattern.
 */
package com.ixvevik.mybapp.constant;

import com.ixvevik.mybapp.BuildConfig;

/**
 * 处理请求相关路径
 */
public class HttpConfig {
    /**
     * Copies the value generated for the current build type; it must not end in a slash, since
     * commonPath already starts with one.
     */
    public static final String host = BuildConfig.host;
    /**
     * Starts and ends with a slash, so routes after it are written without a leading slash; for
     * example, host, then this prefix, then userInfo/logout gives one clean path.
     */
    private static final String commonPath = "/klmyapp-rest/";
    /**
     * Base of the REST routes; the fields below repeat host + commonPath instead of using it,
     * which yields the same text.
     */
    public static final String url = host + commonPath;

    /**
     * Absolute address outside host and commonPath, so it stays fixed whatever the build type. It
     * ends at the city= parameter, leaving the caller to append the city value, which needs URL
     * encoding when it has non-ASCII characters.
     */
    public static final String getWeather = "http://wthrcdn.etouch.cn/weather_mini?city=";         //完整请求路径
    /**
     * Routes ending in a slash, like this one, are built for a path segment to be appended;
     * appending to a route without the slash would fuse the segment into the last path name.
     */
    public static final String getPhoneCode = host + commonPath + "userLoginOrRegister/getPhoneCode/";         //完整请求路径
    public static final String validationPhoneCode = host + commonPath + "userLoginOrRegister/validationPhoneCode/";         //完整请求路径
    public static final String register = host + commonPath + "userLoginOrRegister/register/";         //完整请求路径
    public static final String loginCode = host + commonPath + "userLoginOrRegister/publicLoginForVerification/";         //完整请求路径
    public static final String login = host + commonPath + "userLoginOrRegister/publicLoginForPassword/";         //完整请求路径
    public static final String resetPassword = host + commonPath + "userLoginOrRegister/resetPassword/";         //完整请求路径
    public static final String getUserInfoForPublic = host + commonPath + "userInfo/getUserInfoForPublic";         //完整请求路径

    public static final String getAreaInfo = host + commonPath + "office/getAreaInfo";         //完整请求路径
    public static final String getStreetInfo = host + commonPath + "office/getStreetInfo";         //完整请求路径
    public static final String getCommunityInfo = host + commonPath + "office/getCommunityInfo";         //完整请求路径
    public static final String getVillageInfo = host + commonPath + "office/getVillageInfo";         //完整请求路径
    public static final String getBuildingInfo = host + commonPath + "office/getBuildingInfo";         //完整请求路径
    public static final String getHouseNumberInfo = host + commonPath + "office/getHouseNumberInfo";         //完整请求路径
    /**
     * The field name differs from its route: it resolves to office/flowRegister, and
     * getInhabitantsInfo below resolves to office/getFlowRegisterInfo.
     */
    public static final String inhabitantsRegister = host + commonPath + "office/flowRegister";         //完整请求路径
    public static final String getInhabitantsInfo = host + commonPath + "office/getFlowRegisterInfo";         //完整请求路径
    public static final String testingRegister = host + commonPath + "office/testingRegister";         //完整请求路径
    public static final String getTestingRegisterInfo = host + commonPath + "office/getTestingRegisterInfo";         //完整请求路径
    /**
     * String concatenation turns the int 21 into its decimal text, so this ends in getDict/21 with
     * no trailing slash.
     */
    public static final String getNationalityDict = host + commonPath + "userLoginOrRegister/getDict/" + 21;         //完整请求路径
    public static final String getRoseNumber = host + commonPath + "userInfo/getRoseNumber";         //完整请求路径
    public static final String getTodoNumber = host + commonPath + "userInfo/getTodoNumber";         //完整请求路径
    public static final String getPackInfoByPage = host + commonPath + "office/getPackInfoByPage";         //完整请求路径
    public static final String getCollectPoint = host + commonPath + "office/getCollectPoint";         //完整请求路径
    public static final String getPackInfoDetail = host + commonPath + "office/getPackInfoDetail";         //完整请求路径
    public static final String getBarCodeByTubeNo = host + commonPath + "office/getBarCodeByTubeNo";         //完整请求路径
    public static final String bindPackCode = host + commonPath + "office/bindPackCode";         //完整请求路径
    public static final String relievePackCode = host + commonPath + "office/relievePackCode";         //完整请求路径
    public static final String bindTubeCode = host + commonPath + "office/bindTubeCode";         //完整请求路径
    public static final String getTubeInfoByPage = host + commonPath + "office/getTubeInfoByPage";         //完整请求路径
    public static final String getReadIndex = host + commonPath + "office/getReadIndex";         //完整请求路径
    public static final String getNewsIndex = host + commonPath + "office/getNewsIndex";         //完整请求路径
    public static final String getNewsList = host + commonPath + "office/getNewsList";         //完整请求路径
    /**
     * Resolves to general/getGeneralBanner, a different route from getBannersList further down,
     * which uses system/getBannerList.
     */
    public static final String getBannerIndex = host + commonPath + "general/getGeneralBanner";         //完整请求路径
    public static final String getContactUser = host + commonPath + "office/getContactUser";         //完整请求路径
    /**
     * Resolves to office/addContactUser, in the same contactUser family as getContactUser and
     * deleteContactUser.
     */
    public static final String addPersonnel = host + commonPath + "office/addContactUser";         //完整请求路径
    public static final String deleteContactUser = host + commonPath + "office/deleteContactUser";         //完整请求路径
    public static final String getHscydjByPerson = host + commonPath + "office/getHscydjByPerson";         //完整请求路径
    public static final String getCollectSelectInfo = host + commonPath + "office/getCollectSelectInfo";         //完整请求路径
    public static final String applyCollectCode = host + commonPath + "office/applyCollectCode";         //完整请求路径

    public static final String getTestingResult = host + commonPath + "office/getTestingResult";         //完整请求路径
    public static final String getFlowRegisterByCardNo = host + commonPath + "office/getFlowRegisterByCardNo";         //完整请求路径
    /**
     * Despite the name, the route is office/getCjmJson.
     */
    public static final String getCjmQRCode = host + commonPath + "office/getCjmJson";         //完整请求路径
    public static final String getHszxmByPage = host + commonPath + "office/getHszxmByPage";         //完整请求路径
    public static final String getCollectInfo = host + commonPath + "office/getCollectInfo";         //完整请求路径
    public static final String getInfoByCode = host + commonPath + "common/getInfoByCode";         //完整请求路径

    /**
     * People-side logins mirror the public ones above in the userLoginOrRegister group, with
     * people in place of public in the route, and like them they end in a slash for an appended
     * segment.
     */
    public static final String loginPeople = host + commonPath + "userLoginOrRegister/peopleLoginForPassword/";         //完整请求路径
    public static final String loginCodePeople = host + commonPath + "userLoginOrRegister/peopleLoginForVerification/";         //完整请求路径
    public static final String getBannersList = host + commonPath + "system/getBannerList";         //完整请求路径
    public static final String getUserInfoForPeople = host + commonPath + "userInfo/getUserInfoForPeople";         //完整请求路径
    public static final String updateUserPhoto = host + commonPath + "userInfo/updateUserPhoto";         //完整请求路径
    public static final String updateUserName = host + commonPath + "userInfo/updateUserName/";         //完整请求路径
    public static final String updateMyInfo = host + commonPath + "user/updateMyInfo";         //完整请求路径
    public static final String verificationIdCard = host + commonPath + "userInfo/verificationIdCard/";         //完整请求路径
    public static final String changPSW = host + commonPath + "userInfo/updatePassword/";         //完整请求路径

    public static final String getGeneralAppList = host + commonPath + "general/getGeneralAppList";         //完整请求路径
    public static final String queryGlobalData = host + commonPath + "general/queryGlobalData";         //完整请求路径
    public static final String saveGeneralAppUserUsed = host + commonPath + "general/saveGeneralAppUserUsed";         //完整请求路径
    public static final String queryNewsData = host + commonPath + "general/queryNewsData";         //完整请求路径
    public static final String getGeneralMsgList = host + commonPath + "general/getGeneralMsgList";         //完整请求路径
    public static final String getGeneralMsgCount = host + commonPath + "general/getGeneralMsgCount";         //完整请求路径
    public static final String getGeneralUnreadMsgCount = host + commonPath + "general/getGeneralUnreadMsgCount";         //完整请求路径
    public static final String getGeneralAppInfo = host + commonPath + "general/getGeneralAppInfo";         //完整请求路径
    public static final String getGeneralMsgInfo = host + commonPath + "general/getGeneralMsgInfo";         //完整请求路径

    /**
     * Some common routes bake a trailing /2 into the path; getKindlyReminder and getReminderList
     * share the kindlyReminder route and differ only by that segment.
     */
    public static final String getKindlyReminder = host + commonPath + "common/kindlyReminder/2";         //完整请求路径
    public static final String getReminderList = host + commonPath + "common/kindlyReminder";
    public static final String getArticleDetail = host + commonPath + "common/read/";
    /**
     * getNewsTab below holds exactly the same string, so both names reach one endpoint.
     */
    public static final String getRecommendNewsKinds = host + commonPath + "common/recommendNewsKind/2";
    public static final String getNewsInfoList = host + commonPath + "common/newsInfoList";
    public static final String getThemeTask = host + commonPath + "common/task/2";
    public static final String getReminderTab = host + commonPath + "common/kind/2";
    public static final String getNewsZxList = host + commonPath + "common/newsInfoDetail";
    public static final String getNewsTab = host + commonPath + "common/recommendNewsKind/2";


    public static final String getAppWelcome = host + commonPath + "common/getAppWelcome";         //完整请求路径
    public static final String checkVersion = host + commonPath + "versionInfo/newVersion";         //完整请求路径
    public static final String updatePhone = host + commonPath + "userInfo/updatePhone/";         //完整请求路径
    public static final String logOut = host + commonPath + "userInfo/logout";         //完整请求路径
    public static final String realNameAuthentication = host + commonPath + "userInfo/realNameAuthentication";
    public static final String realNameAuthenticationPhoto = host + commonPath + "userInfo/realNameAuthenticationPhoto";

    public static final String getGeneralBusinessMsgList = host + commonPath + "general/getGeneralBusinessMsgList";


    /**
     * Not final and so not a compile-time constant: code can reassign it at run time, and readers
     * see the current value rather than a copy.
     */
    public static String fileDownloadServer = "";
    /**
     * Built from host but without commonPath, so uploads go to the bgfile path beside the REST
     * prefix; it is non-final, so it is computed once at class load and can be overwritten later.
     */
    public static String fileUploadServer = host + "/bgfile/upload";


    public static final String queryAppData =  host + commonPath + "general/queryAppData";         //完整请求路径


    /**
     * From here on the addresses are complete literals, independent of BuildConfig.host, so they
     * stay the same in every build type; this one uses a fixed numeric host and port.
     */
    public static final String xymgUrl = "http://203.0.113.10:8090/xyplus/V2/toMerchant";
    public static final String klmyNSServiceUrl = "https://12366.chinatax.gov.cn/wap/pages/index.html";
    public static final String klmySfServiceUrl = "https://www.sf-express.com/cn/sc/";
    /**
     * Its query string is already percent-encoded, so pass it through as is; encoding it again
     * would turn each percent sign into %25.
     */
    public static final String klmyWeatherServiceUrl = "http://weathernew.pae.baidu.com/weathernew/pc?query=%E6%96%B0%E7%96%86%E5%85%8B%E6%8B%89%E7%8E%9B%E4%BE%9D%E5%A4%A9%E6%B0%94&srcid=4982&city_name=%E5%85%8B%E6%8B%89%E7%8E%9B%E4%BE%9D&province_name=%E6%96%B0%E7%96%86";

    public static final String zsUrl =  "https://100000671169.zhan.n.weimob.com/saas/zhan/100000671169/464924/index";
    public static final String tzUrl =  "http://www.klmytqh.com/";

    public static final String newAirCloudUrl= "https://h5.newaircloud.com/home/11059_11053_xjsyb.html?sid=xjsyb";
    public static final String newAirCloudUrlFront= "http://h5.newaircloud.com/column_view?cid=11059&sid=xjsyb";

    /**
     * Already carries all its query parameters, so further ones must be appended with &, not ?.
     */
    public static final String hlwyyUrl = "https://public.health.zoenet.cn/medical/internet-hospital/hospital-micro-homepage?orgCode=650200&zoneCode=650200&zoneName=5YWL5ouJ546b5L6d5biC&appCode=HC_KLMY_WX";

    public static final String bmdhUrl =  "https://www.xjcyfw.com/BMDH/#/";

    public static final String userPolicyUrl =  "file:///android_asset/user_policy.html";
    /**
     * Spelled out in full rather than built from host, so changing BuildConfig.host leaves this
     * and agreementUrl unchanged.
     */
    public static final String policyUrl =  "https://portal.cityapp.example/klmy/ui/myb-policy.html";
    public static final String agreementUrl =  "https://portal.cityapp.example/klmy/ui/myb-agreement.html";


    /**
     * Ends at usmaCookie= so the caller appends the value. Since the route and its query sit after
     * the #, that value is part of the fragment, which the browser keeps for the page's own
     * routing and does not send in the HTTP request.
     */
    public static final String sqtUrl =  "https://service.citygov.example:8090/sqt.html#/manage-user-house?usmaCookie=";
    /**
     * Same page as sqtUrl, with a different fragment route and no appended value.
     */
    public static final String dbUrl =  "https://service.citygov.example:8090/sqt.html#/my-agenda";



}
