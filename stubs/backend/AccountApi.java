// Stand-in for the app's REST backend: accounts (codes, register, login, password, phone,
// profile, real-name check, log off, logout).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static backend.Http.bad;
import static backend.Http.blank;
import static backend.Http.check;
import static backend.Http.obj;
import static backend.Http.require;

final class AccountApi {

    static final List<String> CODE_TYPES = Arrays.asList(
            "Login", "Registry", "LoginAbnormal", "UpdateMobile", "UpdatePwd", "IDCardVerify");
    static final String WEAK_PASSWORD = "密码需8~20位字符，大小写、数字、符号至少三种";

    private AccountApi() {
    }

    static void register(Http.Router r) {
        r.add("GET", "userLoginOrRegister/getPhoneCode/{phone}/{type}", AccountApi::getPhoneCode);
        r.add("GET", "userLoginOrRegister/validationPhoneCode/{phone}/{code}/{type}", AccountApi::validateCode);
        r.add("POST", "userLoginOrRegister/register/{userType}", AccountApi::registerUser);
        r.add("GET", "userLoginOrRegister/getDict/{type}",
                req -> "21".equals(req.param("type")) ? req.store.list("nationalities") : new ArrayList<>());
        r.add("GET", "userLoginOrRegister/peopleLoginForPassword/{user}/{*pwd}/{userType}", AccountApi::loginByPassword);
        r.add("GET", "userLoginOrRegister/peopleLoginForVerification/{phone}/{code}/{userType}", AccountApi::loginByCode);
        r.add("GET", "userLoginOrRegister/resetPassword/{phone}/{*pwd}/{userType}", AccountApi::resetPassword);
        r.add("GET", "userInfo/updatePassword/{phone}/{*pwd}/{userType}", AccountApi::updatePassword);
        r.add("POST", "common/logOffUser", AccountApi::logOff);
        r.add("GET", "userInfo/getUserInfoForPeople", req -> userJson(req.user()));
        r.add("GET", "userInfo/getRoseNumber", req -> String.valueOf(req.user().roseNumber));
        r.add("GET", "userInfo/getTodoNumber", AccountApi::todoNumber);
        r.add("POST", "userInfo/updateUserPhoto", AccountApi::updatePhoto);
        r.add("GET", "userInfo/updateUserName/{userName}", AccountApi::updateUserName);
        r.add("POST", "user/updateMyInfo", AccountApi::updateMyInfo);
        r.add("GET", "userInfo/verificationIdCard/{realName}/{idCard}", AccountApi::verifyIdCard);
        r.add("GET", "userInfo/updatePhone/{phone}", AccountApi::updatePhone);
        r.add("GET", "userInfo/logout", AccountApi::logout);
        r.add("POST", "userInfo/realNameAuthenticationPhoto", AccountApi::realNamePhoto);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** 8-20 characters with at least three of: upper case, lower case, digit, symbol. */
    static boolean strongPassword(String p) {
        if (p == null || p.length() < 8 || p.length() > 20) {
            return false;
        }
        int classes = 0;
        for (String re : new String[]{".*[A-Z].*", ".*[a-z].*", ".*[0-9].*", ".*[^A-Za-z0-9].*"}) {
            classes += p.matches(re) ? 1 : 0;
        }
        return classes >= 3;
    }

    static String decodePassword(String b64) {
        try {
            return new String(Base64.getDecoder().decode(b64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw bad("密码格式不正确");
        }
    }

    static int userType(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw bad("用户类型不正确");
        }
    }

    /** A JSON value as trimmed text; null, "" and "null" give null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return blank(v) ? null : v.trim();
    }

    static Integer i(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null ? null : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw bad(key + " 格式不正确");
        }
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** getUserInfoForPeople's data, in the app's UserInfo field names. */
    static JsonObject userJson(Store.User u) {
        JsonObject detail = obj("id", String.valueOf(u.id), "userType", u.userType, "name", nz(u.realName),
                "mobile", nz(u.phone), "idNumber", nz(u.idCardNumber), "headPortrait", nz(u.photo));
        return obj("id", u.id, "userName", nz(u.userName), "realName", nz(u.realName), "userType", u.userType,
                "phone", nz(u.phone), "idCardType", u.idCardType == null ? 1 : u.idCardType,
                "idCardNumber", nz(u.idCardNumber), "password", u.passwordHash, "nationality", nz(u.nationality),
                "certificateStartTime", nz(u.certificateStartTime), "certificateEndTime", nz(u.certificateEndTime),
                "businessLogo", nz(u.businessLogo), "businessName", nz(u.businessName), "businessType", u.businessType,
                "usCi", nz(u.usCi), "businessRegisteredAddress", nz(u.businessRegisteredAddress),
                "businessLicense", nz(u.businessLicense), "rpName", nz(u.rpName), "rpType", u.rpType,
                "rpCode", nz(u.rpCode), "rpPhone", nz(u.rpPhone), "realStatus", u.realStatus, "photo", nz(u.photo),
                "email", nz(u.email), "userDetail", detail, "userOrgDetail", null, "orgDetail", null);
    }

    // ---- codes ----

    static Object getPhoneCode(Http.Req r) {
        String phone = r.param("phone");
        String type = r.param("type");
        require(isPhone(phone), "请输入正确的手机号");
        require(CODE_TYPES.contains(type), "验证码类型不正确");
        boolean known = r.store.usersByPhone.containsKey(phone);
        boolean newPhone = "Registry".equals(type) || ("UpdateMobile".equals(type) && "1".equals(r.q("flag")));
        check(!newPhone || !known, "409", "该手机号已注册");
        check(newPhone || known, "404", "该手机号未注册");
        return new Http.Ok(r.store.sendCode(phone, type).code, "验证码已发送");
    }

    static Object validateCode(Http.Req r) {
        require(CODE_TYPES.contains(r.param("type")), "验证码类型不正确");
        r.store.checkCode(r.param("phone"), r.param("type"), r.param("code"));
        r.store.markVerified(r.param("phone"), r.param("type"));
        return new Http.Ok("验证成功", "验证成功");
    }

    // ---- register ----

    static Object registerUser(Http.Req r) {
        int userType = userType(r.param("userType"));
        require(userType == 23 || userType == 24, "用户类型不正确");
        JsonObject b = r.json();
        String phone = s(b, "phone");
        String userName = s(b, "userName");
        require(isPhone(phone), "请输入正确的手机号");
        check(!r.store.usersByPhone.containsKey(phone), "409", "该手机号已注册");
        check(userName == null || !r.store.userNameTaken(userName, -1), "409", "用户名已存在");
        require(s(b, "password") != null, "请输入密码");
        String password = decodePassword(s(b, "password"));
        require(strongPassword(password), WEAK_PASSWORD);
        require(s(b, "realName") != null && s(b, "idCardNumber") != null, "请填写姓名和证件号码");
        require(userType == 23 || (s(b, "businessName") != null && s(b, "usCi") != null), "请填写企业名称和统一社会信用代码");
        r.store.checkCode(phone, "Registry", s(b, "code"));
        Store.User u = r.store.createUser(phone, password, userType, userName == null ? phone : userName,
                s(b, "realName"), s(b, "idCardNumber"));
        u.idCardType = i(b, "idCardType") == null ? 1 : i(b, "idCardType");
        u.nationality = s(b, "nationality");
        u.certificateStartTime = s(b, "certificateStartTime");
        u.certificateEndTime = s(b, "certificateEndTime");
        u.photo = imageValue(r.store, s(b, "photo"), u.id);
        if (userType == 24) {
            u.businessName = s(b, "businessName");
            u.businessType = i(b, "businessType");
            u.usCi = s(b, "usCi");
            u.businessRegisteredAddress = s(b, "businessRegisteredAddress");
            // Kept as sent: the profile shows a full address or base64 data, nothing else.
            u.businessLogo = s(b, "businessLogo");
            u.businessLicense = s(b, "businessLicense");
            u.rpName = s(b, "rpName");
            u.rpType = i(b, "rpType");
            u.rpCode = s(b, "rpCode");
            u.rpPhone = s(b, "rpPhone");
        }
        return new Http.Ok(String.valueOf(u.id), "注册成功");
    }

    /** A URL or path becomes its relative /files/ path; base64 image data is stored as an upload. */
    static String imageValue(Store store, String value, long userId) {
        if (value == null || value.startsWith("http") || value.matches("/[\\w\\-./]+\\.\\w{2,5}")) {
            return Store.relative(value);
        }
        try {
            String b64 = value.contains(",") ? value.substring(value.indexOf(',') + 1) : value;
            return store.saveUpload(null, "image/jpeg", Base64.getMimeDecoder().decode(b64), userId).visitURL;
        } catch (IllegalArgumentException e) {
            throw bad("图片数据格式不正确");
        }
    }

    // ---- login, passwords ----

    static Object startSession(Http.Req r, Store.User u) {
        check(userType(r.param("userType")) == u.userType, "403",
                u.userType == 24 ? "该账号为企业账号，请选择企业登录" : "该账号为个人账号，请选择个人登录");
        r.addHeader("Set-Cookie", "bgToken=" + r.store.newSession(u) + "; Path=/");
        return new Http.Ok(obj("id", u.id, "userType", u.userType), "登录成功");
    }

    static Object loginByPassword(Http.Req r) {
        Store.User u = r.store.findLogin(r.param("user"));
        String hash = Store.md5(decodePassword(r.param("pwd")));
        check(u != null && u.passwordHash.equals(hash), "401", "账号或密码错误");
        return startSession(r, u);
    }

    static Object loginByCode(Http.Req r) {
        Store.User u = r.store.usersByPhone.get(r.param("phone"));
        check(u != null, "404", "该手机号未注册");
        r.store.checkCode(u.phone, "Login", r.param("code"));
        return startSession(r, u);
    }

    /** Sets the password from the path once the phone was verified for type; ends all sessions. */
    static Object setPassword(Http.Req r, Store.User u, String type, String msg) {
        String password = decodePassword(r.param("pwd"));
        require(strongPassword(password), WEAK_PASSWORD);
        check(r.store.isVerified(u.phone, type), "403", "请先完成手机验证码验证");
        r.store.clearVerified(u.phone, type);
        u.passwordHash = Store.md5(password);
        r.store.endSessions(u.id);
        return new Http.Ok(obj("isValid", true, "validaionMessage", msg), msg);
    }

    static Object resetPassword(Http.Req r) {
        Store.User u = r.store.usersByPhone.get(r.param("phone"));
        check(u != null, "404", "该手机号未注册");
        return setPassword(r, u, "LoginAbnormal", "密码重置成功");
    }

    static Object updatePassword(Http.Req r) {
        Store.User u = r.user();
        check(u.phone.equals(r.param("phone")), "403", "手机号与当前账号不一致");
        return setPassword(r, u, "UpdatePwd", "密码修改成功");
    }

    static Object logOff(Http.Req r) {
        Store.User u = r.user();
        String pwd = s(r.json(), "password");
        check(pwd != null && u.passwordHash.equals(Store.md5(decodePassword(pwd))), "401", "密码错误");
        check(r.store.isVerified(u.phone, "IDCardVerify"), "403", "请先完成手机验证码验证");
        r.store.clearVerified(u.phone, "IDCardVerify");
        r.store.deleteUser(u);
        return new Http.Ok(null, "账号已注销");
    }

    static Object logout(Http.Req r) {
        if (r.token() != null) {
            r.store.sessions.remove(r.token());
        }
        return new Http.Ok(null, "已退出登录");
    }

    // ---- profile ----

    static Object todoNumber(Http.Req r) {
        Store.User u = r.user();
        return Store.where(r.store.complaints, c -> c.userId == u.id && !"1".equals(c.status)).size()
                + Store.where(r.store.fillingCases, f -> f.userId == u.id && !"2".equals(f.infoType)).size();
    }

    static Object updatePhoto(Http.Req r) {
        Store.User u = r.user();
        String photo = s(r.json(), "photo");
        require(photo != null, "请选择头像");
        u.photo = imageValue(r.store, photo, u.id);
        return new Http.Ok(u.photo, "头像修改成功");
    }

    static Object updateUserName(Http.Req r) {
        Store.User u = r.user();
        String name = r.param("userName").trim();
        require(!name.isEmpty() && name.length() <= 20, "用户名长度为1~20个字符");
        check(!r.store.userNameTaken(name, u.id), "409", "用户名已存在");
        u.userName = name;
        return new Http.Ok(name, "修改成功");
    }

    /** Convention B: success "1" with data.isValid telling whether the change was taken. */
    static Object updateMyInfo(Http.Req r) {
        JsonObject b = r.json();
        Store.User u = r.userOrNull();
        if (u == null && s(b, "token") != null) {
            u = r.store.userForToken(s(b, "token").replace("bgToken=", "").split(";")[0].trim());
        }
        check(u != null, "401001", "用户未登录");
        String userName = s(b, "userName");
        if (userName != null && r.store.userNameTaken(userName, u.id)) {
            return new Http.Ok(obj("isValid", false, "validaionMessage", "用户名已存在", "id", String.valueOf(u.id)), "用户名已存在");
        }
        u.userName = userName == null ? u.userName : userName;
        u.email = s(b, "email") == null ? u.email : s(b, "email");
        u.photo = s(b, "files") == null ? u.photo : Store.relative(s(b, "files"));
        return new Http.Ok(obj("isValid", true, "validaionMessage", "保存成功", "id", String.valueOf(u.id), "addFlag", false), "保存成功");
    }

    static boolean sameIdentity(Store.User u, String name, String idCard) {
        return name.trim().equals(u.realName) && idCard.trim().equalsIgnoreCase(nz(u.idCardNumber));
    }

    static Object verifyIdCard(Http.Req r) {
        Store.User u = r.user();
        check(sameIdentity(u, r.param("realName"), r.param("idCard")), "403", "姓名或身份证号与账号信息不一致");
        r.store.identityVerified.put(u.id, System.currentTimeMillis() + Store.VERIFIED_TTL_MS);
        return new Http.Ok(null, "身份验证成功");
    }

    /** Needs the old phone (or identity) and the new phone verified for UpdateMobile. */
    static Object updatePhone(Http.Req r) {
        Store.User u = r.user();
        String phone = r.param("phone");
        require(isPhone(phone), "请输入正确的手机号");
        require(!phone.equals(u.phone), "新手机号不能与原手机号相同");
        check(!r.store.usersByPhone.containsKey(phone), "409", "该手机号已注册");
        Long idUntil = r.store.identityVerified.get(u.id);
        check(r.store.isVerified(u.phone, "UpdateMobile") || (idUntil != null && idUntil >= System.currentTimeMillis()),
                "403", "请先验证原手机号或身份信息");
        check(r.store.isVerified(phone, "UpdateMobile"), "403", "请先验证新手机号");
        r.store.clearVerified(phone, "UpdateMobile");
        r.store.clearVerified(u.phone, "UpdateMobile");
        r.store.identityVerified.remove(u.id);
        r.store.changePhone(u, phone);
        return new Http.Ok(null, "手机号修改成功");
    }

    /** Sent without a cookie by the app: the user is found by the ID number and name. */
    static Object realNamePhoto(Http.Req r) {
        String num = r.q("credentialsNum");
        String name = r.q("credentialsName");
        require(num != null && name != null, "请填写姓名和证件号码");
        require(r.q("credentialsType") == null || "1".equals(r.q("credentialsType")), "仅支持居民身份证认证");
        Http.Part photo = null;
        for (Http.Part p : r.parts()) {
            photo = p.fileName != null && "file".equals(p.name) && p.data.length > 0 ? p : photo;
        }
        require(photo != null, "请上传人脸照片");
        Store.User u = r.userOrNull();
        if (u == null) {
            u = Store.first(r.store.usersByPhone.values(), x -> sameIdentity(x, name, num));
            check(u != null, "404", "未找到与该身份信息对应的账号");
        }
        check(sameIdentity(u, name, num), "403", "姓名或身份证号与账号信息不一致");
        Store.Upload up = r.store.saveUpload(photo.fileName, photo.contentType, photo.data, u.id);
        up.directory = r.q("directory");
        u.realNamePhoto = up.visitURL;
        u.realStatus = 1;
        return new Http.Ok(null, "实名认证成功");
    }
}
