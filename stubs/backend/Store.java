// Stand-in for the app's REST backend: its in-memory store (user data, sessions, codes) and the
// content loaded from data.json at start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Store {

    public static final long CODE_TTL_MS = 5 * 60 * 1000L;
    public static final long VERIFIED_TTL_MS = 10 * 60 * 1000L;
    public static final int CODE_MAX_ATTEMPTS = 5;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(1000);

    // ---- user data ----
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    /** bgToken -> user id. */
    public final Map<String, Long> sessions = new HashMap<>();
    /** Tokens ended by a later login of the same user. */
    public final Set<String> replacedSessions = new HashSet<>();
    /** "phone|type" -> the last code sent. */
    public final Map<String, Code> codes = new HashMap<>();
    /** "phone|type" -> time until which the phone counts as verified for that type. */
    public final Map<String, Long> verified = new HashMap<>();
    /** user id -> time until which verificationIdCard counts. */
    public final Map<Long, Long> identityVerified = new HashMap<>();
    public final List<Contact> contacts = new ArrayList<>();
    public final List<FlowRegistration> flowRegistrations = new ArrayList<>();
    public final List<TestingRegistration> testingRegistrations = new ArrayList<>();
    public final List<CollectCode> collectCodes = new ArrayList<>();
    public final Map<String, Pack> packs = new LinkedHashMap<>();
    public final List<Tube> tubes = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<LocationRecord> locations = new ArrayList<>();
    /** user id -> chosen app ids, in order. */
    public final Map<Long, List<String>> appChoices = new HashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final List<FillingCase> fillingCases = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    /** Business messages addressed to one user. */
    public final List<Message> messages = new ArrayList<>();
    /** user id -> ids of messages read. */
    public final Map<Long, Set<String>> readMessages = new HashMap<>();
    public final List<JsonObject> versionReports = new ArrayList<>();

    // ---- content from data.json ----
    public final JsonObject content;

    public static class User {
        public long id;
        public int userType;
        /** 0 not verified, 1 verified. */
        public int realStatus;
        public int roseNumber;
        public Integer idCardType, businessType, rpType;
        /** md5 hex of the password, as the app's Md5Utils computes it. */
        public String passwordHash;
        public String userName, realName, phone, idCardNumber, nationality, certificateStartTime, certificateEndTime;
        public String businessLogo, businessName, usCi, businessRegisteredAddress, businessLicense, rpName, rpCode, rpPhone;
        public String photo, email, realNamePhoto, createdTime;
    }

    public static class Code {
        public String phone, type, code;
        public long expiresAt;
        public int attempts;
    }

    public static class Contact {
        public String id;
        public long userId;
        public String cardType, name, cardNo, work_unit, phone, address, promise, createdTime;
    }

    public static class FlowRegistration {
        public String id, userId, userName, cardType, cardNo, phoneNo;
        public String areaName, streetName, communityName, villageName, address, workAddress, workStatus, createdTime;
        public String areaCode, streetCode, communityCode, villageCode;
    }

    public static class TestingRegistration {
        public String id, userId, userName, cardNo, cardType, phoneNo, collectGroup, collectPoint, collectUnit, mixedRatio;
        public String tubeCode, childTubeCode, barCode, hscjmId, keyFlag, collectDate, createdTime, updatedTime;
    }

    public static class CollectCode {
        public String id;
        public long applyUser;
        public String collectDate, collectEndDate, collectGroup, collectPoint, collectType, collectUnit;
        public String communityCode, communityName, keyFlag, mixedRatio, createdTime, updatedTime;
    }

    public static class Pack {
        public String id, packNo, packDate, areaCode, areaName, status, createdTime;
        /** null once the pack is released. */
        public Long bindUser;
    }

    public static class Tube {
        public String id, packNo, tubeCode, packTime, status, createdTime;
        public long bindUser;
    }

    public static class Complaint {
        public String id;
        public long userId;
        public String title, content, picInfo, appName, opinion, createTime, updateTime;
        /** "0" waiting, "1" handled. */
        public String status;
    }

    public static class LocationRecord {
        public long userId;
        public String appType, realName, idCard, phone, userType, latitude, longitude, address, createdTime;
    }

    public static class Upload {
        public String id, fileName, contentType, visitURL, directory, fileType, createdTime;
        public Long userId;
        public transient byte[] data;
    }

    public static class FillingCase {
        public long userId;
        public String caseGuid, serialNum, rqstTitle, rqstContent, rqstPerson, rqstSex, rqstAreaCode, rqstAddress;
        public String linkNumber, linkNumberBak, isPublic, isSecret, rqstgdtype, isreplay, webUserGuid, rqstSource;
        /** "1" in progress, "2" handled. */
        public String infoType;
        public String rqstTime, finishSparetime, answerOu, answerContent, answerTime, evlResult;
        public List<String> attachUrls = new ArrayList<>();
    }

    public static class Comment {
        public String id, newsId;
        /** Top-level comment a reply belongs to (null for a comment); the reply it answers, if any. */
        public String parentId, replyToId;
        public long userId;
        public String userName, photo, beReplyUser, content, ip, createdTime;
        /** 1 user, 2 administrator. */
        public int source;
    }

    public static class Message {
        public String msgId, msgTitle, msgContent, msgSource, commentId, createdTime;
        public long userId;
    }

    public Store() {
        this(loadContent());
    }

    public Store(JsonObject content) {
        this.content = content;
    }

    static JsonObject loadContent() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/data.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- content access ----

    public JsonArray list(String name) {
        JsonElement e = content.get(name);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    public JsonObject object(String name) {
        JsonElement e = content.get(name);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    public JsonObject findIn(String listName, String key, String value) {
        return first(objects(list(listName)), o -> value != null && value.equals(str(o, key)));
    }

    public static <T> List<T> where(Collection<T> items, Predicate<? super T> p) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    public static <T> T first(Collection<T> items, Predicate<? super T> p) {
        List<T> found = where(items, p);
        return found.isEmpty() ? null : found.get(0);
    }

    public static <T> T last(Collection<T> items, Predicate<? super T> p) {
        List<T> found = where(items, p);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    // ---- ids, time ----

    public String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and sessions ----

    public User userById(long id) {
        return first(usersByPhone.values(), u -> u.id == id);
    }

    /** By phone, user name or credit code. */
    public User findLogin(String name) {
        User u = usersByPhone.get(name);
        return u != null ? u : first(usersByPhone.values(), x -> name.equals(x.userName) || name.equalsIgnoreCase(x.usCi));
    }

    public boolean userNameTaken(String userName, long exceptId) {
        return first(usersByPhone.values(), x -> x.id != exceptId && userName.equals(x.userName)) != null;
    }

    /** Adds a user directly (the register endpoint and tests use it). */
    public User createUser(String phone, String password, int userType, String userName, String realName,
                           String idCardNumber) {
        User u = new User();
        u.id = Long.parseLong(nextId());
        u.phone = phone;
        u.passwordHash = md5(password);
        u.userType = userType;
        u.userName = userName;
        u.realName = realName;
        u.idCardNumber = idCardNumber;
        u.idCardType = 1;
        u.createdTime = now();
        usersByPhone.put(phone, u);
        return u;
    }

    /** Opens a session for the user and ends the user's earlier ones. */
    public String newSession(User u) {
        sessions.forEach((token, id) -> {
            if (id == u.id) {
                replacedSessions.add(token);
            }
        });
        endSessions(u.id);
        byte[] b = new byte[18];
        random.nextBytes(b);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        sessions.put(token, u.id);
        return token;
    }

    public User userForToken(String token) {
        Http.check(!replacedSessions.contains(token), "401000", "您的账号已在其他设备登录");
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : userById(id);
    }

    public void endSessions(long userId) {
        sessions.values().removeIf(id -> id == userId);
    }

    public void changePhone(User u, String newPhone) {
        usersByPhone.remove(u.phone);
        u.phone = newPhone;
        usersByPhone.put(newPhone, u);
    }

    public void deleteUser(User u) {
        usersByPhone.remove(u.phone);
        endSessions(u.id);
        appChoices.remove(u.id);
        identityVerified.remove(u.id);
        contacts.removeIf(c -> c.userId == u.id);
    }

    // ---- verification codes ----

    public Code sendCode(String phone, String type) {
        Code c = new Code();
        c.phone = phone;
        c.type = type;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(phone + "|" + type, c);
        System.out.println("[backend] SMS code for " + phone + " (" + type + "): " + c.code);
        return c;
    }

    /** Checks and uses up a code; throws an ApiError when it does not match. */
    public void checkCode(String phone, String type, String code) {
        Code c = codes.get(phone + "|" + type);
        Http.check(c != null, "400102", "请先获取验证码");
        if (System.currentTimeMillis() > c.expiresAt || (code != null && c.code.equals(code.trim()))) {
            codes.remove(phone + "|" + type);
            Http.check(System.currentTimeMillis() <= c.expiresAt, "400103", "验证码已过期，请重新获取");
            return;
        }
        if (++c.attempts >= CODE_MAX_ATTEMPTS) {
            codes.remove(phone + "|" + type);
        }
        throw new Http.ApiError("400101", "验证码错误");
    }

    public void markVerified(String phone, String type) {
        verified.put(phone + "|" + type, System.currentTimeMillis() + VERIFIED_TTL_MS);
    }

    public boolean isVerified(String phone, String type) {
        Long until = verified.get(phone + "|" + type);
        return until != null && until >= System.currentTimeMillis();
    }

    public void clearVerified(String phone, String type) {
        verified.remove(phone + "|" + type);
    }

    // ---- uploads ----

    public Upload saveUpload(String fileName, String contentType, byte[] data, Long userId) {
        Upload up = new Upload();
        up.id = nextId();
        String ext = "bin";
        if (fileName != null && fileName.lastIndexOf('.') > 0) {
            ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        } else if (contentType != null && contentType.startsWith("image/")) {
            ext = contentType.substring(6).replace("jpeg", "jpg");
        }
        up.fileName = fileName == null ? up.id + "." + ext : fileName;
        up.contentType = contentType;
        up.visitURL = "/files/" + up.id + "." + ext;
        up.data = data;
        up.userId = userId;
        up.createdTime = now();
        uploads.put(up.id, up);
        return up;
    }

    public Upload uploadByUrl(String url) {
        return first(uploads.values(), u -> url != null && url.endsWith(u.visitURL));
    }

    /** "https://host/files/1.jpg" -> "/files/1.jpg"; other values unchanged. */
    public static String relative(String url) {
        if (url == null) {
            return null;
        }
        int i = url.indexOf("/files/");
        return url.startsWith("http") && i > 0 ? url.substring(i) : url;
    }

    // ---- messages ----

    public Message addMessage(long userId, String title, String text, String source, String commentId) {
        Message m = new Message();
        m.msgId = nextId();
        m.userId = userId;
        m.msgTitle = title;
        m.msgContent = text;
        m.msgSource = source;
        m.commentId = commentId;
        m.createdTime = now();
        messages.add(m);
        return m;
    }

    public Set<String> readBy(long userId) {
        return readMessages.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }
}
