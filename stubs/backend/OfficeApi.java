// Stand-in for the app's REST backend: areas, nucleic-acid registrations, contacts, collection
// codes and points, packs and tubes, test results, and the 12345 case filing.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static backend.AccountApi.isPhone;
import static backend.AccountApi.nz;
import static backend.AccountApi.s;
import static backend.Http.check;
import static backend.Http.obj;
import static backend.Http.page;
import static backend.Http.require;
import static backend.Store.first;
import static backend.Store.last;
import static backend.Store.objects;
import static backend.Store.str;
import static backend.Store.where;

final class OfficeApi {

    private OfficeApi() {
    }

    static void register(Http.Router r) {
        r.add("GET", "office/getAreaInfo", req -> pick(objects(req.store.list("areas")), null, null, "areaCode", "areaName"));
        r.add("GET", "office/getStreetInfo", req -> pick(streets(req.store), "areaCode", need(req, "areaCode", "请选择区县"),
                "streetCode", "streetName", "areaCode"));
        r.add("GET", "office/getCommunityInfo", req -> pick(communities(req.store), "streetCode", need(req, "streetCode", "请选择街道"),
                "communityCode", "communityName", "streetCode"));
        r.add("GET", "office/getVillageInfo", OfficeApi::villages);
        r.add("POST", "office/flowRegister", OfficeApi::flowRegister);
        r.add("GET", "office/getFlowRegisterInfo", OfficeApi::flowRegisterInfo);
        r.add("GET", "office/getFlowRegisterByCardNo", OfficeApi::flowRegisterByCardNo);
        r.add("POST", "office/testingRegister", OfficeApi::testingRegister);
        r.add("GET", "office/getTestingRegisterInfo", OfficeApi::testingRegisterInfo);
        r.add("GET", "office/getBarCodeByTubeNo", OfficeApi::barCodeByTube);
        r.add("GET", "office/getCollectInfo", OfficeApi::collectInfo);
        r.add("GET", "office/getTestingResult", OfficeApi::testingResults);
        r.add("GET", "office/getContactUser", OfficeApi::contacts);
        r.add("POST", "office/addContactUser", OfficeApi::addContact);
        r.add("DELETE", "office/deleteContactUser", OfficeApi::deleteContact);
        r.add("GET", "office/getCollectSelectInfo", OfficeApi::collectSelect);
        r.add("POST", "office/applyCollectCode", OfficeApi::applyCollectCode);
        r.add("GET", "office/getCjmJson", OfficeApi::cjmJson);
        r.add("GET", "office/getCollectPoint", OfficeApi::collectPoints);
        r.add("GET", "office/getHszxmByPage", OfficeApi::myPacks);
        r.add("POST", "office/bindPackCode", OfficeApi::bindPack);
        r.add("POST", "office/relievePackCode", OfficeApi::relievePack);
        r.add("POST", "office/bindTubeCode", OfficeApi::bindTube);
        r.add("GET", "office/getPackInfoDetail", OfficeApi::packDetail);
        r.add("GET", "office/getPackInfoByPage", OfficeApi::packQuery);
        r.add("GET", "office/getTubeInfoByPage", OfficeApi::tubeInfo);
        r.add("GET", "office/getHscydjByPerson", OfficeApi::registrationsOf);
        // 12345 case filing
        r.add("GET", "filling/areaList", OfficeApi::fillingAreas);
        r.add("POST", "filling/add", OfficeApi::addCase);
        r.add("GET", "filling/list/{pageSize}/{page}", OfficeApi::listCases);
        r.add("GET", "filling/detail", OfficeApi::caseDetail);
    }

    static String need(Http.Req r, String name, String msg) {
        require(r.q(name) != null, msg);
        return r.q(name);
    }

    static String req(JsonObject b, String key, String label) {
        require(s(b, key) != null, "请填写" + label);
        return s(b, key);
    }

    static boolean idCard(String s) {
        return s != null && s.matches("\\d{17}[\\dXx]");
    }

    static boolean eq(String filter, String value) {
        return filter == null || filter.equalsIgnoreCase(value);
    }

    // ---- areas: data.json holds district > street > community > village ----

    /** The items whose key matches value (null: all), cut down to the given fields. */
    static List<JsonObject> pick(List<JsonObject> all, String key, String value, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (key == null || value.equals(str(o, key))) {
                JsonObject x = new JsonObject();
                for (String f : fields) {
                    x.add(f, o.get(f));
                }
                out.add(x);
            }
        }
        return out;
    }

    /** Children of every parent, each with the parent's code/name fields added. */
    static List<JsonObject> children(List<JsonObject> parents, String childList, String... inherit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : parents) {
            for (JsonObject c : objects(p.getAsJsonArray(childList))) {
                JsonObject x = c.deepCopy();
                for (String k : inherit) {
                    x.add(k, p.get(k));
                }
                out.add(x);
            }
        }
        return out;
    }

    static List<JsonObject> streets(Store store) {
        return children(objects(store.list("areas")), "streets", "areaCode", "areaName");
    }

    static List<JsonObject> communities(Store store) {
        return children(streets(store), "communities", "streetCode", "areaCode", "areaName");
    }

    static JsonObject community(Store store, String code) {
        List<JsonObject> found = ContentApi.filter(communities(store), "communityCode", String.valueOf(code));
        return found.isEmpty() ? null : found.get(0);
    }

    static Object villages(Http.Req r) {
        JsonObject c = community(r.store, r.q("communityCode"));
        require(c != null, "请选择社区");
        return page(children(List.of(c), "villages", "communityCode"), r.q("pageSize"), r.q("pageNumber"));
    }

    // ---- flow ("摸排") and sampling ("采样") registration ----

    static String userIdOf(Http.Req r, JsonObject b) {
        Store.User u = s(b, "userId") == null ? r.userOrNull() : null;
        return u == null ? s(b, "userId") : String.valueOf(u.id);
    }

    static Store.FlowRegistration flowOf(Store store, String cardNo) {
        return last(store.flowRegistrations, f -> f.cardNo.equalsIgnoreCase(String.valueOf(cardNo)));
    }

    /** One registration per card number; registering again updates it. */
    static Object flowRegister(Http.Req r) {
        JsonObject b = r.json();
        Store.FlowRegistration f = Http.GSON.fromJson(b, Store.FlowRegistration.class);
        f.cardType = f.cardType == null ? "1" : f.cardType;
        req(b, "userName", "姓名");
        req(b, "cardNo", "证件号码");
        require(!"1".equals(f.cardType) || idCard(f.cardNo), "请输入正确的身份证号");
        require(isPhone(f.phoneNo), "请输入正确的手机号");
        Store.FlowRegistration old = flowOf(r.store, f.cardNo);
        r.store.flowRegistrations.remove(old);
        f.id = old == null ? r.store.nextId() : old.id;
        f.userId = userIdOf(r, b);
        f.createdTime = Store.now();
        r.store.flowRegistrations.add(f);
        return new Http.Ok(f.id, old == null ? "登记成功" : "登记信息已更新");
    }

    /** The registration whose card number is the ID number of the user with that id. */
    static Store.FlowRegistration ownFlow(Store store, String userId) {
        Store.User u = first(store.usersByPhone.values(), x -> String.valueOf(x.id).equals(userId));
        return u == null ? null : flowOf(store, u.idCardNumber);
    }

    static Object flowRegisterInfo(Http.Req r) {
        Store.FlowRegistration found = ownFlow(r.store, r.q("userId"));
        check(found != null, "404", "暂无摸排登记信息");
        return found;
    }

    /** The newest registration whose cardNo / userId / tubeCode (by field) equals value. */
    static Store.TestingRegistration latestTesting(Store store, String field, String value, boolean todayOnly) {
        return last(store.testingRegistrations, t -> value != null
                && value.equalsIgnoreCase("cardNo".equals(field) ? t.cardNo : "userId".equals(field) ? t.userId : t.tubeCode)
                && (!todayOnly || Store.today().equals(t.collectDate)));
    }

    static Object flowRegisterByCardNo(Http.Req r) {
        Store.FlowRegistration f = flowOf(r.store, r.q("cardNo"));
        check(f != null, "404", "未进行摸排登记");
        Store.TestingRegistration t = latestTesting(r.store, "cardNo", f.cardNo, true);
        return obj("userName", f.userName, "phoneNo", f.phoneNo, "cardNo", f.cardNo, "cardType", f.cardType,
                "collectPoint", t == null ? "" : t.collectPoint, "collectDate", t == null ? "" : t.createdTime);
    }

    /** Mixed ratio "10", "10:1" or "1:10" gives 10 samples a tube. */
    static int tubeCapacity(String ratio) {
        int max = 1;
        for (String p : nz(ratio).split("[^0-9]+")) {
            max = p.isEmpty() ? max : Math.max(max, Integer.parseInt(p));
        }
        return max;
    }

    static List<Store.TestingRegistration> ofTube(Store store, String tubeCode) {
        return where(store.testingRegistrations, t -> t.tubeCode.equalsIgnoreCase(tubeCode));
    }

    static boolean packed(Store store, String tubeCode) {
        return first(store.tubes, t -> t.tubeCode.equalsIgnoreCase(tubeCode)) != null;
    }

    static Store.CollectCode collectCode(Store store, String id) {
        return first(store.collectCodes, c -> c.id.equals(id));
    }

    static Object testingRegister(Http.Req r) {
        JsonObject b = r.json();
        Store.TestingRegistration t = Http.GSON.fromJson(b, Store.TestingRegistration.class);
        req(b, "userName", "姓名");
        req(b, "cardNo", "证件号码");
        req(b, "tubeCode", "采集管编码");
        req(b, "collectPoint", "采集点");
        require(isPhone(t.phoneNo), "请输入正确的手机号");
        if (s(b, "hscjmId") != null) {
            Store.CollectCode code = collectCode(r.store, t.hscjmId);
            check(code != null, "404", "采集码无效");
            check(Store.today().equals(code.collectDate), "403", "采集码已失效");
        }
        List<Store.TestingRegistration> inTube = ofTube(r.store, t.tubeCode);
        check(first(inTube, x -> x.cardNo.equalsIgnoreCase(t.cardNo)) == null, "409", "该人员已在此采集管登记");
        String ratio = t.mixedRatio != null ? t.mixedRatio : inTube.isEmpty() ? null : inTube.get(0).mixedRatio;
        check(inTube.size() < tubeCapacity(ratio), "409", "该采集管已满");
        check(!packed(r.store, t.tubeCode), "409", "该采集管已装箱");
        t.id = r.store.nextId();
        t.userId = userIdOf(r, b);
        t.keyFlag = "1".equals(t.keyFlag) ? "1" : "0";
        t.childTubeCode = s(b, "childTubeCode") != null ? t.childTubeCode : String.valueOf(inTube.size() + 1);
        t.barCode = t.tubeCode + "-" + t.childTubeCode;
        Store.FlowRegistration f = flowOf(r.store, t.cardNo);
        t.cardType = f == null ? "1" : f.cardType;
        t.collectDate = Store.today();
        t.createdTime = Store.now();
        t.updatedTime = t.createdTime;
        r.store.testingRegistrations.add(t);
        return new Http.Ok(t.id, "采样登记成功");
    }

    static Object testingRegisterInfo(Http.Req r) {
        Store.TestingRegistration t = latestTesting(r.store, "userId", r.q("userId"), false);
        check(t != null, "404", "暂无采样登记信息");
        return t;
    }

    /** The next free slot of a mixed tube. */
    static Object barCodeByTube(Http.Req r) {
        String tube = need(r, "tubeCode", "请扫描采集管条码");
        List<Store.TestingRegistration> inTube = ofTube(r.store, tube);
        check(inTube.isEmpty() || inTube.size() < tubeCapacity(inTube.get(0).mixedRatio), "409", "该采集管已满");
        check(!packed(r.store, tube), "409", "该采集管已装箱");
        String child = String.valueOf(inTube.size() + 1);
        return obj("tubeCode", tube, "childTubeCode", child, "barCode", tube + "-" + child);
    }

    static Object collectInfo(Http.Req r) {
        String userId = r.q("userId");
        Store.TestingRegistration t = latestTesting(r.store, "userId", userId, false);
        boolean flow = ownFlow(r.store, userId) != null;
        return obj("barCode", t == null ? "" : t.barCode, "tubeCode", t == null ? "" : t.tubeCode,
                "childTubeCode", t == null ? "" : t.childTubeCode, "hscydjFlag", t == null ? "0" : "1", "mpdjFlag", flow ? "1" : "0");
    }

    /** Lab results from data.json, plus this app's registrations still being tested; newest first. */
    static Object testingResults(Http.Req r) {
        String cardNo = need(r, "cardNo", "请选择查询人员");
        List<JsonObject> out = ContentApi.filter(objects(r.store.list("testResults")), "SFZH", cardNo.toUpperCase());
        for (Store.TestingRegistration t : r.store.testingRegistrations) {
            if (cardNo.equalsIgnoreCase(t.cardNo)) {
                out.add(obj("XM", t.userName, "SFZH", t.cardNo, "HSCYSJ", t.createdTime, "HSJCJG", "检测中",
                        "SSQY", t.collectPoint, "DAY", "0", "SFXS", 1));
            }
        }
        out.sort((a, c) -> str(c, "HSCYSJ").compareTo(str(a, "HSCYSJ")));
        return page(out, r.q("pageSize"), r.q("pageNumber"));
    }

    // ---- contacts ----

    static Object contacts(Http.Req r) {
        Store.User u = r.user();
        String type = r.q("cardType");
        return where(r.store.contacts, c -> c.userId == u.id && (type == null || "1".equals(type) == "1".equals(c.cardType)));
    }

    static Object addContact(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        Store.Contact c = Http.GSON.fromJson(b, Store.Contact.class);
        c.cardType = c.cardType == null ? "1" : c.cardType;
        req(b, "name", "姓名");
        req(b, "cardNo", "证件号码");
        require(!"1".equals(c.cardType) || idCard(c.cardNo), "请输入正确的身份证号");
        require(s(b, "phone") == null || isPhone(c.phone), "请输入正确的手机号");
        require("1".equals(c.promise), "请勾选承诺");
        check(first(r.store.contacts, x -> x.userId == u.id && x.cardNo.equalsIgnoreCase(c.cardNo)) == null, "409", "该人员已添加");
        c.id = r.store.nextId();
        c.userId = u.id;
        c.createdTime = Store.now();
        r.store.contacts.add(c);
        return new Http.Ok(c.id, "添加成功");
    }

    static Object deleteContact(Http.Req r) {
        Store.User u = r.user();
        boolean removed = r.store.contacts.removeIf(c -> c.id.equals(r.q("id")) && c.userId == u.id);
        check(removed, "404", "人员不存在");
        return new Http.Ok(null, "删除成功");
    }

    // ---- collection codes ("采集码") and points ----

    /** data.json's options plus the points applied for in this app. */
    static Object collectSelect(Http.Req r) {
        List<JsonObject> out = objects(r.store.list("collectSelect"));
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject o : out) {
            seen.add(str(o, "collectPoint") + "|" + str(o, "collectGroup"));
        }
        for (Store.CollectCode c : r.store.collectCodes) {
            if (seen.add(c.collectPoint + "|" + c.collectGroup)) {
                out.add(obj("collectDate", c.collectDate, "collectGroup", c.collectGroup, "collectPoint", c.collectPoint,
                        "collectType", c.collectType, "collectUnit", c.collectUnit, "communityCode", c.communityCode,
                        "communityName", c.communityName, "mixedRatio", c.mixedRatio));
            }
        }
        return out;
    }

    static Object applyCollectCode(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        Store.CollectCode c = Http.GSON.fromJson(b, Store.CollectCode.class);
        req(b, "collectPoint", "采集点");
        req(b, "collectGroup", "采集组");
        req(b, "collectUnit", "采集单位");
        req(b, "mixedRatio", "混采比例");
        req(b, "communityCode", "社区");
        JsonObject place = community(r.store, c.communityCode);
        place = place != null ? place : r.store.findIn("areas", "areaCode", c.communityCode);
        check(place != null, "404", "社区不存在");
        if (c.communityName == null) {
            c.communityName = str(place, place.has("communityName") ? "communityName" : "areaName");
        }
        check(first(r.store.collectCodes, x -> x.applyUser == u.id && Store.today().equals(x.collectDate)
                && x.communityCode.equals(c.communityCode) && x.collectPoint.equals(c.collectPoint)
                && x.collectGroup.equals(c.collectGroup)) == null, "409", "今日已申请该采集点的采集码");
        c.id = r.store.nextId();
        c.applyUser = u.id;
        c.collectType = "2".equals(c.collectType) ? "2" : "1";
        c.collectDate = Store.today();
        c.collectEndDate = Store.today() + " 23:59:59";
        c.keyFlag = "0";
        c.createdTime = Store.now();
        c.updatedTime = c.createdTime;
        r.store.collectCodes.add(c);
        return new Http.Ok(c.id, "申请成功");
    }

    /** The QR text of the user's code for that day: {"codeType":"2","data":{...}}, or "" if none. */
    static Object cjmJson(Http.Req r) {
        Store.User u = r.user();
        String date = r.q("collectDate") == null ? Store.today() : r.q("collectDate");
        Store.CollectCode found = last(r.store.collectCodes,
                c -> c.applyUser == u.id && date.equals(c.collectDate) && eq(r.q("communityCode"), c.communityCode));
        if (found == null) {
            return new Http.Ok("", "暂无采集码");
        }
        JsonObject data = Http.GSON.toJsonTree(found).getAsJsonObject();
        data.remove("applyUser");
        data.addProperty("keyFlag", "1".equals(r.q("keyFlag")) ? "1" : "0");
        return Http.GSON.toJson(obj("codeType", "2", "data", data));
    }

    static Object collectPoints(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.CollectCode c : r.store.collectCodes) {
            if (!eq(r.q("collectGroup"), c.collectGroup) || !eq(r.q("collectPoint"), c.collectPoint)
                    || !eq(r.q("collectType"), c.collectType) || !eq(r.q("collectUnit"), c.collectUnit)
                    || !eq(r.q("communityCode"), c.communityCode) || !eq(r.q("mixedRatio"), c.mixedRatio)
                    || (r.q("communityName") != null && !ContentApi.contains(c.communityName, r.q("communityName")))) {
                continue;
            }
            int persons = 0;
            Set<String> tubes = new LinkedHashSet<>();
            for (Store.TestingRegistration t : r.store.testingRegistrations) {
                if (c.id.equals(t.hscjmId)) {
                    persons++;
                    tubes.add(t.tubeCode);
                }
            }
            JsonObject o = Http.GSON.toJsonTree(c).getAsJsonObject();
            o.addProperty("personNum", String.valueOf(persons));
            o.addProperty("tubeNum", String.valueOf(tubes.size()));
            out.add(o);
        }
        return out;
    }

    // ---- packs ("装箱") and tubes ----

    static Store.Pack ownPack(Http.Req r, Store.User u, String packNo) {
        Store.Pack p = packNo == null ? null : r.store.packs.get(packNo);
        check(p != null && p.bindUser != null && p.bindUser == u.id, "404", "您未绑定该箱码");
        return p;
    }

    static List<Store.Tube> tubesOf(Store store, String packNo) {
        return where(store.tubes, t -> t.packNo.equals(packNo));
    }

    static Object myPacks(Http.Req r) {
        Store.User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (Store.Pack p : r.store.packs.values()) {
            if (p.bindUser != null && p.bindUser == u.id) {
                out.add(obj("id", p.id, "packNo", p.packNo, "packDate", p.packDate,
                        "tubeNum", String.valueOf(tubesOf(r.store, p.packNo).size())));
            }
        }
        return out;
    }

    static Object bindPack(Http.Req r) {
        Store.User u = r.user();
        String packNo = req(r.json(), "packNo", "箱码");
        Store.Pack p = r.store.packs.get(packNo);
        check(p == null || p.bindUser == null, "409", p != null && p.bindUser != null && p.bindUser == u.id ? "您已绑定该箱码" : "该箱码已被他人绑定");
        if (p == null) {
            p = new Store.Pack();
            p.id = r.store.nextId();
            p.packNo = packNo;
            p.createdTime = Store.now();
            r.store.packs.put(packNo, p);
        }
        p.bindUser = u.id;
        p.status = "1";
        p.packDate = Store.today();
        return new Http.Ok(p.id, "绑定成功");
    }

    static Object relievePack(Http.Req r) {
        Store.Pack p = ownPack(r, r.user(), s(r.json(), "packNo"));
        p.bindUser = null;
        p.status = "0";
        return new Http.Ok(null, "解绑成功");
    }

    /** A tube goes into a pack once, and only if samples were registered in it. */
    static Object bindTube(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        Store.Pack p = ownPack(r, u, s(b, "packNo"));
        String tubeCode = req(b, "tubeCode", "采集管编码");
        check(!packed(r.store, tubeCode), "409", "该采集管已装箱");
        List<Store.TestingRegistration> regs = ofTube(r.store, tubeCode);
        check(!regs.isEmpty(), "404", "该采集管无采样登记信息");
        Store.Tube t = new Store.Tube();
        t.id = r.store.nextId();
        t.packNo = p.packNo;
        t.tubeCode = tubeCode;
        t.packTime = Store.now();
        t.status = "1";
        t.bindUser = u.id;
        t.createdTime = t.packTime;
        r.store.tubes.add(t);
        JsonObject comm = tubeCommunity(r.store, regs.get(0));
        if (p.areaCode == null && comm != null) {
            p.areaCode = str(comm, "areaCode");
            p.areaName = str(comm, "areaName");
        }
        return new Http.Ok(t.id, "装箱成功");
    }

    static JsonObject tubeCommunity(Store store, Store.TestingRegistration reg) {
        Store.CollectCode code = reg.hscjmId == null ? null : collectCode(store, reg.hscjmId);
        return code == null ? null : community(store, code.communityCode);
    }

    static JsonObject tubeJson(Store store, Store.Tube t) {
        List<Store.TestingRegistration> regs = ofTube(store, t.tubeCode);
        Store.TestingRegistration f = regs.isEmpty() ? new Store.TestingRegistration() : regs.get(0);
        JsonObject comm = regs.isEmpty() ? null : tubeCommunity(store, f);
        return obj("id", t.id, "tubeCode", t.tubeCode, "childTubeCode", String.valueOf(regs.size()),
                "collectGroup", nz(f.collectGroup), "collectPoint", nz(f.collectPoint), "collectUnit", nz(f.collectUnit),
                "mixedRatio", nz(f.mixedRatio), "communityCode", comm == null ? "" : str(comm, "communityCode"),
                "areaCode", comm == null ? "" : str(comm, "areaCode"), "areaName", comm == null ? "" : str(comm, "areaName"),
                "packNo", t.packNo, "packTime", t.packTime, "status", t.status, "createdTime", t.createdTime);
    }

    static Object packDetail(Http.Req r) {
        Store.Pack p = r.store.packs.get(String.valueOf(r.q("packNo")));
        check(p != null, "404", "箱码不存在");
        Store.User binder = p.bindUser == null ? null : r.store.userById(p.bindUser);
        JsonArray list = new JsonArray();
        for (Store.Tube t : tubesOf(r.store, p.packNo)) {
            list.add(tubeJson(r.store, t));
        }
        return obj("id", p.id, "packNo", p.packNo, "packDate", p.packDate, "areaCode", p.areaCode, "areaName", p.areaName,
                "bindUser", binder == null ? "" : binder.realName, "tubeNum", String.valueOf(list.size()), "hscjgInfoList", list);
    }

    static Object packQuery(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Pack p : r.store.packs.values()) {
            List<Store.Tube> tubes = tubesOf(r.store, p.packNo);
            JsonObject first = tubes.isEmpty() ? new JsonObject() : tubeJson(r.store, tubes.get(0));
            if (eq(r.q("areaCode"), p.areaCode) && eq(r.q("communityCode"), str(first, "communityCode"))
                    && eq(r.q("collectPoint"), str(first, "collectPoint")) && eq(r.q("collectGroup"), str(first, "collectGroup"))
                    && eq(r.q("packDate"), p.packDate)) {
                out.add(obj("id", p.id, "packNo", p.packNo, "tubeNum", String.valueOf(tubes.size()),
                        "collectPoint", str(first, "collectPoint"), "collectGroup", str(first, "collectGroup"), "packDate", p.packDate));
            }
        }
        return out;
    }

    static JsonObject hscydj(Store.TestingRegistration t) {
        JsonObject o = Http.GSON.toJsonTree(t).getAsJsonObject();
        o.remove("userId");
        return o;
    }

    /**
     * The scanned code may be a pack number or a tube code: one record (the first tube's) whose
     * hscydjList holds the samples of every tube found.
     */
    static Object tubeInfo(Http.Req r) {
        String code = need(r, "packNo", "请扫描箱码或采集管条码");
        List<JsonObject> out = new ArrayList<>();
        JsonArray regs = new JsonArray();
        for (Store.Tube t : r.store.tubes) {
            if (code.equalsIgnoreCase(t.packNo) || code.equalsIgnoreCase(t.tubeCode)) {
                for (Store.TestingRegistration x : ofTube(r.store, t.tubeCode)) {
                    regs.add(hscydj(x));
                }
                if (out.isEmpty()) {
                    JsonObject o = tubeJson(r.store, t);
                    o.add("hscydjList", regs);
                    out.add(o);
                }
            }
        }
        return out;
    }

    static Object registrationsOf(Http.Req r) {
        String cardNo = r.q("cardNo");
        String tube = r.q("tubeCode");
        require(cardNo != null || tube != null, "请输入证件号码或采集管编码");
        List<JsonObject> out = new ArrayList<>();
        for (Store.TestingRegistration t : r.store.testingRegistrations) {
            if ((cardNo != null && cardNo.equalsIgnoreCase(t.cardNo)) || (tube != null && tube.equalsIgnoreCase(t.tubeCode))) {
                out.add(0, hscydj(t));
            }
        }
        return out;
    }

    // ---- 12345 case filing ----

    /** CnsAreaListInfo: {jsonList:[{text, value, children:[{text, value}]}]}, the city and its districts. */
    static Object fillingAreas(Http.Req r) {
        JsonArray children = new JsonArray();
        for (JsonObject a : objects(r.store.list("areas"))) {
            children.add(obj("text", a.get("areaName"), "value", a.get("areaCode")));
        }
        JsonObject city = r.store.object("city");
        JsonArray list = new JsonArray();
        list.add(obj("text", city.get("name"), "value", city.get("code"), "children", children));
        return obj("jsonList", list);
    }

    /** Attachment URLs from attachFiles [{attachUrl}] or [url], or picInfo "url,url". */
    static List<String> attachments(JsonObject b) {
        List<String> urls = new ArrayList<>();
        JsonElement files = b.get("attachFiles");
        for (JsonElement e : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
            urls.add(e.isJsonObject() ? s(e.getAsJsonObject(), "attachUrl") : e.getAsString());
        }
        for (String p : nz(s(b, "picInfo")).split(",")) {
            urls.add(p);
        }
        List<String> out = new ArrayList<>();
        for (String u : urls) {
            if (!Http.blank(u)) {
                out.add(Store.relative(u.trim()));
            }
        }
        return out;
    }

    static Object addCase(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        Store.FillingCase f = Http.GSON.fromJson(b, Store.FillingCase.class);
        req(b, "rqstTitle", "诉求标题");
        req(b, "rqstContent", "诉求内容");
        req(b, "rqstAreaCode", "诉求区域");
        req(b, "rqstAddress", "事发地址");
        require(s(b, "rqstPerson") != null && f.rqstPerson.length() <= 20, "请输入2-20位的姓名");
        require(isPhone(f.linkNumber), "请输入正确手机号码");
        require(f.rqstContent.length() >= 20 && f.rqstContent.length() <= 500, "诉求内容限制20~500个字符");
        require(r.store.findIn("areas", "areaCode", f.rqstAreaCode) != null, "诉求区域不正确");
        int today = where(r.store.fillingCases, x -> x.rqstTime.startsWith(Store.today())).size();
        f.userId = u.id;
        f.webUserGuid = String.valueOf(u.id);
        f.attachUrls = attachments(b);
        f.isPublic = "0".equals(f.isPublic) ? "0" : "1";
        f.isSecret = "1".equals(f.isSecret) ? "1" : "0";
        f.caseGuid = UUID.randomUUID().toString();
        f.serialNum = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", today + 1);
        f.rqstSource = "APP";
        f.infoType = "1";
        f.rqstTime = Store.now();
        f.finishSparetime = "5个工作日";
        f.answerOu = null;
        f.answerContent = null;
        f.answerTime = null;
        r.store.fillingCases.add(f);
        return new Http.Ok(obj("custom", obj("serialNum", f.serialNum, "caseGuid", f.caseGuid)), "提交成功");
    }

    /** FillingListInfo {infoList}; infoType (or status) "1"/"2" filters, keyword matches text or number. */
    static Object listCases(Http.Req r) {
        Store.User u = r.user();
        String type = r.q("infoType") != null ? r.q("infoType") : r.q("status");
        String key = r.q("keyword");
        List<JsonObject> mine = new ArrayList<>();
        for (Store.FillingCase f : r.store.fillingCases) {
            if (f.userId == u.id && eq(type, f.infoType) && (key == null || ContentApi.contains(f.rqstTitle, key)
                    || ContentApi.contains(f.rqstContent, key) || f.serialNum.contains(key))) {
                mine.add(0, obj("caseGuid", f.caseGuid, "serialNum", f.serialNum, "rqstTitle", f.rqstTitle,
                        "rqstContent", f.rqstContent, "rqstTime", f.rqstTime, "rqstSource", f.rqstSource, "infoType", f.infoType,
                        "caseStatus", f.infoType, "labelText", "2".equals(f.infoType) ? "已处理" : "处理中"));
            }
        }
        return obj("infoList", page(mine, r.param("pageSize"), r.param("page")));
    }

    static Object caseDetail(Http.Req r) {
        Store.User u = r.user();
        Store.FillingCase f = first(r.store.fillingCases,
                x -> x.userId == u.id && (x.caseGuid.equals(r.q("caseGuid")) || x.serialNum.equals(r.q("serialNum"))));
        check(f != null, "404", "诉求不存在");
        JsonArray files = new JsonArray();
        for (String url : f.attachUrls) {
            files.add(obj("attachUrl", url, "attachFileName", url.substring(url.lastIndexOf('/') + 1)));
        }
        return obj("caseGuid", f.caseGuid, "serialNum", f.serialNum, "infoType", f.infoType, "isPublic", f.isPublic,
                "rqstTitle", f.rqstTitle, "rqstContent", f.rqstContent, "rqstPerson", f.rqstPerson, "rqstTime", f.rqstTime,
                "finishSparetime", nz(f.finishSparetime), "answerOu", nz(f.answerOu), "answerContent", nz(f.answerContent),
                "replyContent", nz(f.answerContent), "answerTime", nz(f.answerTime), "evlResult", nz(f.evlResult),
                "evlStyle", "", "attachFiles", files);
    }
}
